// Stand-in for Minecraft, the host game: a client, with its player and options.
package net.minecraft.client;

import net.minecraft.client.player.LocalPlayer;

public class Minecraft {
    /** The client whose events run now; the launcher sets it before each client's turn. */
    public static Minecraft current;

    /** The player, null outside a world. */
    public LocalPlayer f_91074_;
    public final Options f_91066_ = new Options();

    public static Minecraft m_91087_() {
        return current;
    }
}
