// Stand-in for Fabric API's ScreenKeyboardEvents: per-screen allow events; a key is allowed unless a listener refuses.
package net.fabricmc.fabric.api.client.screen.v1;

import java.util.HashMap;
import java.util.Map;
import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.class_437;

public final class ScreenKeyboardEvents {
    private static final Map<class_437, Event<AllowKeyPress>> PRESS = new HashMap<>();
    private static final Map<class_437, Event<AllowKeyRelease>> RELEASE = new HashMap<>();

    private ScreenKeyboardEvents() {
    }

    /**
     * A null screen gets an event here, whereas Fabric API throws; the events also sit in a static
     * map rather than on the screen.
     */
    public static Event<AllowKeyPress> allowKeyPress(class_437 screen) {
        return PRESS.computeIfAbsent(screen, s -> EventFactory.createArrayBacked(AllowKeyPress.class, ls -> (sc, key, scan, mods) -> {
            for (AllowKeyPress l : ls) {
                if (!l.allowKeyPress(sc, key, scan, mods)) {
                    return false;
                }
            }
            return true;
        }));
    }

    public static Event<AllowKeyRelease> allowKeyRelease(class_437 screen) {
        return RELEASE.computeIfAbsent(screen, s -> EventFactory.createArrayBacked(AllowKeyRelease.class, ls -> (sc, key, scan, mods) -> {
            for (AllowKeyRelease l : ls) {
                if (!l.allowKeyRelease(sc, key, scan, mods)) {
                    return false;
                }
            }
            return true;
        }));
    }

    @FunctionalInterface
    public interface AllowKeyPress {
        boolean allowKeyPress(class_437 screen, int key, int scancode, int modifiers);
    }

    @FunctionalInterface
    public interface AllowKeyRelease {
        boolean allowKeyRelease(class_437 screen, int key, int scancode, int modifiers);
    }
}
