// Stand-in for Forge, the host's mod loader: the side a class is loaded on.
package net.minecraftforge.api.distmarker;

public enum Dist { CLIENT, DEDICATED_SERVER }
