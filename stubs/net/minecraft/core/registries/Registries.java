// Stand-in for Minecraft, the host game: the keys of its registries; here only the one of levels.
package net.minecraft.core.registries;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class Registries {
    /** The registry of levels (dimensions). */
    public static final ResourceKey f_256858_ = new ResourceKey(new ResourceLocation("minecraft", "dimension"));
}
