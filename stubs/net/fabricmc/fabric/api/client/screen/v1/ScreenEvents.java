// Stand-in for Fabric API's ScreenEvents: the after-init event a host fires.
package net.fabricmc.fabric.api.client.screen.v1;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.class_310;
import net.minecraft.class_437;

/**
 * Only AFTER_INIT is kept; Fabric's ScreenEvents also has BEFORE_INIT and per-screen events.
 */
public final class ScreenEvents {
    public static final Event<AfterInit> AFTER_INIT = EventFactory.createArrayBacked(AfterInit.class, listeners -> (client, screen, width, height) -> {
        for (AfterInit listener : listeners) {
            listener.afterInit(client, screen, width, height);
        }
    });

    private ScreenEvents() {
    }

    @FunctionalInterface
    public interface AfterInit {
        void afterInit(class_310 client, class_437 screen, int scaledWidth, int scaledHeight);
    }
}
