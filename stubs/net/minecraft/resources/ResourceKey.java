// Stand-in for Minecraft, the host game: the key of a registered thing, such as a level.
package net.minecraft.resources;

public class ResourceKey {
    private final ResourceLocation location;

    public ResourceKey(ResourceLocation location) {
        this.location = location;
    }

    /** The key of that location in a registry; the stand-in tells keys apart by location alone. */
    public static ResourceKey m_135785_(ResourceKey registry, ResourceLocation location) {
        return new ResourceKey(location);
    }

    public ResourceLocation m_135782_() {
        return location;
    }
}
