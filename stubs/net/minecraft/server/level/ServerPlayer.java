// Stand-in for Minecraft, the host game: a player on the server, who receives chat messages and
// can be teleported. Both are reported on the server's console.
package net.minecraft.server.level;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.network.chat.ClickEvent;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;

public class ServerPlayer extends Entity {
    public final MinecraftServer server;
    /** Every message this player has received, oldest first. */
    public final List<Component> received = new ArrayList<>();
    /** The level the player stands in; the launcher moves players between levels. */
    public ServerLevel level;

    /** A player's id follows from the name, so one who comes back is the same player. */
    public ServerPlayer(MinecraftServer server, ServerLevel level, String name) {
        super(UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)), name);
        this.server = server;
        this.level = level;
    }

    public ServerLevel m_284548_() {
        return level;
    }

    public void m_8999_(ServerLevel level, double x, double y, double z, float yaw, float pitch) {
        this.level = level;
        moveTo(x, y, z, yaw, pitch);
        server.console.accept(m_7755_().getString() + " teleported to " + x + " " + y + " " + z
                + " (yaw " + yaw + ", pitch " + pitch + ") in " + level.m_46472_().m_135782_());
    }

    public void m_213846_(Component message) {
        received.add(message);
        server.console.accept(m_7755_().getString() + " <- " + message.getString());
        List<Component> parts = new ArrayList<>(List.of(message));
        parts.addAll(message.getSiblings());
        for (Component part : parts) {
            ClickEvent click = part.getStyle().getClickEvent();
            if (click != null) {
                server.console.accept("    " + part.getString() + " runs " + click.getValue()
                        + ", hover: " + part.getStyle().getHoverEvent().getValue().getString());
            }
        }
    }
}
