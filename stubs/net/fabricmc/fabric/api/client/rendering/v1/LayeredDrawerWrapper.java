// Stand-in for Fabric API's LayeredDrawerWrapper: holds the attached HUD layers so a host can render them.
package net.fabricmc.fabric.api.client.rendering.v1;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.class_2960;

public class LayeredDrawerWrapper {
    public final List<Attached> layers = new ArrayList<>();

    public LayeredDrawerWrapper attachLayerAfter(class_2960 after, class_2960 id, IdentifiedLayer layer) {
        layers.add(new Attached(after, id, layer));
        return this;
    }

    public record Attached(class_2960 after, class_2960 id, IdentifiedLayer layer) {
    }
}
