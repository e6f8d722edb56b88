/*
 * Gives every class_437 screen its own two events and a stored ScreenContext, exposed through
 * ScreenEventHooks. Both events are created fresh at the start of each init call, which drops any
 * callbacks registered earlier. The resize event fires at the start of resize, so init must have
 * run before resize; until then, both getters return null.
 */
package mixin.client;

import app.events.screen.ScreenEventHooks;

import app.ui.scissor.ScreenContext;

import internal.support.AllowTypeCharEvent;

import codec.binary.ResizeEvent;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.class_310;
import net.minecraft.class_437;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_437.class)
public abstract class ScreenMixin implements ScreenEventHooks {

    @Unique private Event<ResizeEvent> resizeEvent;
    @Unique private Event<AllowTypeCharEvent> allowTypeCharEvent;
    /**
     * Set only through setContext; init does not reset it, unlike the two events.
     */
    @Unique private ScreenContext context;

    @Override
    public Event<ResizeEvent> getResizeEvent() {
        return resizeEvent;
    }

    @Inject(method = "init(Lnet/minecraft/client/MinecraftClient;II)V", at = @At("HEAD"))
    private void beforeInitScreen(class_310 client, int width, int height, CallbackInfo ci) {
        // Callbacks run in order, and the first that returns false stops the loop and refuses the
        // character; with no callbacks the answer is true.
        allowTypeCharEvent = EventFactory.createArrayBacked(AllowTypeCharEvent.class, callbacks -> (screen, modifiers, chr) -> {
            for (AllowTypeCharEvent callback : callbacks) {
                if (!callback.allowTypeChar(screen, modifiers, chr)) {
                    return false;
                }
            }
            return true;
        });
        // Every resize callback runs, in registration order, with the new width and height.
        resizeEvent = EventFactory.createArrayBacked(ResizeEvent.class, callbacks -> (resizeClient, newWidth, newHeight) -> {
            for (ResizeEvent callback : callbacks) {
                callback.resize(resizeClient, newWidth, newHeight);
            }
        });
    }

    @Override
    public Event<AllowTypeCharEvent> getAllowTypeCharEvent() {
        return allowTypeCharEvent;
    }

    @Inject(method = "resize", at = @At("HEAD"))
    private void resize(class_310 client, int width, int height, CallbackInfo ci) {
        // Fired at HEAD, so listeners see the new size before the body of resize runs.
        resizeEvent.invoker().resize(client, width, height);
    }

    @Override
    public void setContext(ScreenContext context) {
        this.context = context;
    }

    @Override
    public ScreenContext getContext() {
        return context;
    }

}
