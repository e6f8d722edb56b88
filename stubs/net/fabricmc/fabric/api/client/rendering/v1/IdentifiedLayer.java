// Stand-in for Fabric API's IdentifiedLayer: a HUD layer's shape and the id of the layer the mod attaches after.
package net.fabricmc.fabric.api.client.rendering.v1;

import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_9779;

@FunctionalInterface
public interface IdentifiedLayer {
    class_2960 MISC_OVERLAYS = class_2960.method_60656("misc_overlays");

    void render(class_332 context, class_9779 tickCounter);
}
