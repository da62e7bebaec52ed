// Stand-in for Minecraft, the host game: who runs a command, a player or the server console.
package net.minecraft.commands;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;

public class CommandSourceStack {
    private final MinecraftServer server;
    private final Entity entity;

    /** entity is null for the server console. */
    public CommandSourceStack(MinecraftServer server, Entity entity) {
        this.server = server;
        this.entity = entity;
    }

    public Entity m_81373_() {
        return entity;
    }

    public MinecraftServer m_81377_() {
        return server;
    }

    public String m_81368_() {
        return entity == null ? "Server" : entity.m_7755_().getString();
    }
}
