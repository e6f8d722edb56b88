// Stand-in for Fabric API's ScreenMouseEvents: per-screen allow events; input is allowed unless a listener refuses.
package net.fabricmc.fabric.api.client.screen.v1;

import java.util.HashMap;
import java.util.Map;
import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.class_437;

public final class ScreenMouseEvents {
    private static final Map<class_437, Event<AllowMouseClick>> CLICK = new HashMap<>();
    private static final Map<class_437, Event<AllowMouseRelease>> RELEASE = new HashMap<>();
    private static final Map<class_437, Event<AllowMouseScroll>> SCROLL = new HashMap<>();

    private ScreenMouseEvents() {
    }

    /**
     * A null screen gets an event here, whereas Fabric API throws; the events also sit in a static
     * map rather than on the screen.
     */
    public static Event<AllowMouseClick> allowMouseClick(class_437 screen) {
        return CLICK.computeIfAbsent(screen, s -> EventFactory.createArrayBacked(AllowMouseClick.class, ls -> (sc, x, y, button) -> {
            for (AllowMouseClick l : ls) {
                if (!l.allowMouseClick(sc, x, y, button)) {
                    return false;
                }
            }
            return true;
        }));
    }

    public static Event<AllowMouseRelease> allowMouseRelease(class_437 screen) {
        return RELEASE.computeIfAbsent(screen, s -> EventFactory.createArrayBacked(AllowMouseRelease.class, ls -> (sc, x, y, button) -> {
            for (AllowMouseRelease l : ls) {
                if (!l.allowMouseRelease(sc, x, y, button)) {
                    return false;
                }
            }
            return true;
        }));
    }

    public static Event<AllowMouseScroll> allowMouseScroll(class_437 screen) {
        return SCROLL.computeIfAbsent(screen, s -> EventFactory.createArrayBacked(AllowMouseScroll.class, ls -> (sc, x, y, h, v) -> {
            for (AllowMouseScroll l : ls) {
                if (!l.allowMouseScroll(sc, x, y, h, v)) {
                    return false;
                }
            }
            return true;
        }));
    }

    @FunctionalInterface
    public interface AllowMouseClick {
        boolean allowMouseClick(class_437 screen, double mouseX, double mouseY, int button);
    }

    @FunctionalInterface
    public interface AllowMouseRelease {
        boolean allowMouseRelease(class_437 screen, double mouseX, double mouseY, int button);
    }

    @FunctionalInterface
    public interface AllowMouseScroll {
        boolean allowMouseScroll(class_437 screen, double mouseX, double mouseY, double horizontal, double vertical);
    }
}
