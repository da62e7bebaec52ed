// Stand-in for Forge, the host's mod loader: marks the class that Forge constructs for a mod id,
// and a class whose static @SubscribeEvent methods Forge registers on the given sides.
package net.minecraftforge.fml.common;

import net.minecraftforge.api.distmarker.Dist;

public @interface Mod {
    String value();

    @interface EventBusSubscriber {
        String modid();

        Dist[] value();
    }
}
