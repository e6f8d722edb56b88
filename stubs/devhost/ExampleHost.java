// Example host: plays the game's and Fabric's part for the mod's start. It reads fabric.mod.json,
// creates and calls the client entry point it names, then fires a client tick, a HUD render pass
// through the registered layer, opens a screen and resizes it, asks the API bridge, and prints what
// each step produced.
package devhost;

import api.EvoPlusApiBridge;
import app.events.ScreenBase;
import app.features.ScreenHooks;
import com.fasterxml.jackson.databind.ObjectMapper;
import java.lang.reflect.Method;
import mixin.client.ScreenMixin;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudLayerRegistrationCallback;
import net.fabricmc.fabric.api.client.rendering.v1.LayeredDrawerWrapper;
import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;
import net.minecraft.class_1041;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_437;
import net.minecraft.class_5321;
import net.minecraft.class_638;
import net.minecraft.class_642;
import net.minecraft.class_9779;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public final class ExampleHost {
    /** A screen of the host's own, carrying the mod's screen hooks as the mixin would give it. */
    static final class HostScreen extends ScreenMixin implements class_437 {
    }

    /** Runs one of ScreenMixin's handlers on the screen, where the mixin runtime would inject it. */
    static void handle(HostScreen screen, String name, class_310 client) throws Exception {
        Method handler = ScreenMixin.class.getDeclaredMethod(name, class_310.class, int.class, int.class, CallbackInfo.class);
        handler.setAccessible(true);
        handler.invoke(screen, client, client.window.scaledWidth, client.window.scaledHeight, new CallbackInfo(name, true));
    }

    public static void main(String[] args) throws Exception {
        var modJson = new ObjectMapper().readTree(ExampleHost.class.getResource("/fabric.mod.json"));
        String entry = modJson.path("entrypoints").path("client").get(0).asText();
        ((ClientModInitializer) Class.forName(entry).getDeclaredConstructor().newInstance()).onInitializeClient();
        System.out.println("started " + entry);

        // The game's state, as the stand-in client holds it.
        class_310 client = new class_310();
        class_310.setInstance(client);
        client.window = new class_1041();
        client.window.scaledWidth = 427;
        client.window.scaledHeight = 240;
        client.field_1687 = new class_638();
        client.field_1687.dimension = new class_5321<>(class_2960.method_60656(args.length > 0 ? args[0] : "overworld"));
        client.server = new class_642();
        client.server.field_3761 = args.length > 1 ? args[1] : "localhost";

        // A node on the mod's UI that tells what reaches it.
        ScreenHooks.INSTANCE.register(new ScreenBase() {
            @Override
            public void tickScreens() {
                System.out.println("tick: reached the mod's UI");
            }

            @Override
            public void renderHud(class_332 context, float delta) {
                System.out.println("HUD: rendered the mod's UI with tick delta " + delta);
            }
        });

        ClientTickEvents.START_CLIENT_TICK.invoker().onStartTick(client);

        LayeredDrawerWrapper drawer = new LayeredDrawerWrapper();
        HudLayerRegistrationCallback.EVENT.invoker().register(drawer);
        class_9779 tickCounter = new class_9779();
        tickCounter.tickDelta = 0.5f;
        for (LayeredDrawerWrapper.Attached layer : drawer.layers) {
            System.out.println("HUD layer " + layer.id() + " attached after " + layer.after());
            layer.layer().render(new class_332(), tickCounter);
        }

        // Opening a screen: the mixin's head of init, then Fabric's AFTER_INIT.
        HostScreen screen = new HostScreen();
        handle(screen, "beforeInitScreen", client);
        ScreenEvents.AFTER_INIT.invoker().afterInit(client, screen, client.window.scaledWidth, client.window.scaledHeight);
        var size = ScreenHooks.INSTANCE.getScreen().current();
        System.out.println("screen opened: UI sized " + size.width() + "x" + size.height());

        // The window grows; the game resizes the screen.
        client.window.scaledWidth = 640;
        client.window.scaledHeight = 360;
        handle(screen, "resize", client);
        size = ScreenHooks.INSTANCE.getScreen().current();
        System.out.println("screen resized: UI sized " + size.width() + "x" + size.height());

        EvoPlusApiBridge bridge = new EvoPlusApiBridge();
        System.out.println("bridge location: " + bridge.getLocation().value());
        System.out.println("bridge server: " + bridge.getServer().value());
    }
}
