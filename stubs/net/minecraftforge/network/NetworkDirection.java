// Stand-in for Forge, the host's mod loader: which way a packet goes.
package net.minecraftforge.network;

public enum NetworkDirection { PLAY_TO_SERVER }
