// Stand-in for Fabric API's ClientTickEvents: the start-of-tick event a host fires.
package net.fabricmc.fabric.api.client.event.lifecycle.v1;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.class_310;

/**
 * Only START_CLIENT_TICK is kept; Fabric's class also has end-of-tick and world tick events.
 */
public final class ClientTickEvents {
    public static final Event<StartTick> START_CLIENT_TICK = EventFactory.createArrayBacked(StartTick.class, listeners -> client -> {
        for (StartTick listener : listeners) {
            listener.onStartTick(client);
        }
    });

    private ClientTickEvents() {
    }

    @FunctionalInterface
    public interface StartTick {
        void onStartTick(class_310 client);
    }
}
