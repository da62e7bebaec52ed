// Stand-in for Minecraft, the host game: a level (dimension), known by its key.
package net.minecraft.server.level;

import net.minecraft.resources.ResourceKey;

public class ServerLevel {
    private final ResourceKey key;

    public ServerLevel(ResourceKey key) {
        this.key = key;
    }

    public ResourceKey m_46472_() {
        return key;
    }
}
