// Stand-in for Minecraft, the host game: a client's own player, connected as a player on the
// server.
package net.minecraft.client.player;

import net.minecraft.server.level.ServerPlayer;

public class LocalPlayer {
    public final ServerPlayer connection;

    public LocalPlayer(ServerPlayer connection) {
        this.connection = connection;
    }
}
