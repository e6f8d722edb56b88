/*
 * Gives access to the resize and typed-character events and the context attached to each screen.
 */
package app.events.screen;

import app.ui.scissor.ScreenContext;

import codec.binary.ResizeEvent;

import internal.support.AllowTypeCharEvent;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_437;

/**
 * The per-screen events and context that every screen carries (see mixin.client.ScreenMixin).
 */
public interface ScreenEventHooks {

    Event<ResizeEvent> getResizeEvent();

    Event<AllowTypeCharEvent> getAllowTypeCharEvent();

    void setContext(ScreenContext context);

    ScreenContext getContext();

    static ScreenEventHooks forScreen(class_437 screen) {
        // A plain cast: a screen that does not implement this interface throws ClassCastException.
        return (ScreenEventHooks) screen;
    }

}
