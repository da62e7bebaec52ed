// Stand-in for Minecraft, the host game: a client's options.
package net.minecraft.client;

public class Options {
    /** The language code. */
    public String f_92075_ = "en_us";
}
