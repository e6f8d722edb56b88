// Stand-in for Fabric API's HudLayerRegistrationCallback: the event a host fires with its layer wrapper.
package net.fabricmc.fabric.api.client.rendering.v1;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;

@FunctionalInterface
public interface HudLayerRegistrationCallback {
    Event<HudLayerRegistrationCallback> EVENT = EventFactory.createArrayBacked(HudLayerRegistrationCallback.class, listeners -> wrapper -> {
        for (HudLayerRegistrationCallback listener : listeners) {
            listener.register(wrapper);
        }
    });

    void register(LayeredDrawerWrapper wrapper);
}
