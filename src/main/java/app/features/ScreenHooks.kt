package app.features

import app.blockentity.Vector
import app.client.chat.Padding
import bus.EventBus
import app.events.ResizeEvent
import app.events.ScreenBase
import app.events.screen.ScreenEventHooks
import app.hud.ClientAccess
import app.hud.HudHost
import app.logging.LogFactory
import app.mapper.MapEvent
import app.screens.ScreenFilter
import app.spec.MouseAccess
import app.util.IdentifierFactory
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents
import net.fabricmc.fabric.api.client.rendering.v1.HudLayerRegistrationCallback
import net.fabricmc.fabric.api.client.rendering.v1.IdentifiedLayer
import net.fabricmc.fabric.api.client.rendering.v1.LayeredDrawerWrapper
import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents
import net.fabricmc.fabric.api.client.screen.v1.ScreenKeyboardEvents
import net.fabricmc.fabric.api.client.screen.v1.ScreenMouseEvents
import net.minecraft.class_2960
import net.minecraft.class_310
import net.minecraft.class_332
import net.minecraft.class_437
import net.minecraft.class_9779

/**
 * Registers the screen input hooks, the HUD layer and the tick and event listeners for [ScreenBase].
 *
 * Each callback body is wrapped so that a failure is logged instead of propagated. Input is let
 * through unless the screen is filtered and the matching base handler consumes it.
 */
@Suppress("TooManyFunctions")
object ScreenHooks : ScreenBase() {
    /**
     * Every failure caught in this object is reported through this logger, with the throwable
     * carrying the detail.
     */
    private val logger = LogFactory.create("")
    /**
     * Names the HUD layer that registerHudLayer attaches, so the same identifier is used wherever
     * this layer is referred to.
     */
    val overlayId: class_2960 = IdentifierFactory.create(path = "")

    @JvmStatic
    fun onClientTickStart(client: class_310) {
        // Catching Throwable keeps a failure in tickScreens from escaping into the client tick
        // loop; the error is logged and the next tick calls tickScreens again.
        @Suppress("TooGenericExceptionCaught", "SwallowedException")
        try {
            tickScreens()
        } catch (throwable: Throwable) {
            logger.error("", throwable)
        }
    }

    @JvmStatic
    fun onScreenInit(client: class_310, screen: class_437, scaledWidth: Int, scaledHeight: Int) {
        // Fabric screen events are registered per screen instance, so this block runs for every
        // screen that finishes init, and each lambda passes the captured screen to the handler for
        // the filter check.
        ScreenMouseEvents
            .allowMouseClick(screen)
            .register { eventScreen, mouseX, mouseY, button ->
                allowMouseClick(screen, eventScreen, mouseX, mouseY, button)
            }

        ScreenMouseEvents
            .allowMouseRelease(screen)
            .register { eventScreen, mouseX, mouseY, button ->
                allowMouseRelease(screen, eventScreen, mouseX, mouseY, button)
            }

        ScreenMouseEvents
            .allowMouseScroll(screen)
            .register { eventScreen, mouseX, mouseY, horizontalAmount, verticalAmount ->
                allowMouseScroll(screen, eventScreen, mouseX, mouseY, horizontalAmount, verticalAmount)
            }

        ScreenKeyboardEvents
            .allowKeyPress(screen)
            .register { eventScreen, keyCode, scanCode, modifiers ->
                allowKeyPress(screen, eventScreen, keyCode, scanCode, modifiers)
            }

        ScreenKeyboardEvents
            .allowKeyRelease(screen)
            .register { eventScreen, keyCode, scanCode, modifiers ->
                allowKeyRelease(screen, eventScreen, keyCode, scanCode, modifiers)
            }

        ScreenEventHooks
            .forScreen(screen)
            .allowTypeCharEvent
            .register { eventScreen, modifiers, chr ->
                allowTypeChar(screen, eventScreen, modifiers, chr)
            }

        // Forwards this screen's resize callback onto the bus, where initialize has subscribed
        // onResizeEvent to it.
        ScreenEventHooks.forScreen(screen).resizeEvent.register { _, _, _ -> EventBus.post(ResizeEvent()) }
        // Posting once here recomputes the size for the screen that just opened, without waiting
        // for a resize.
        EventBus.post(ResizeEvent())
    }

    @JvmStatic
    fun onMapEvent(event: MapEvent) {
        // A map event recomputes the size exactly as a resize does.
        updateSize()
    }

    @JvmStatic
    @Suppress("SwallowedException", "TooGenericExceptionCaught")
    fun allowMouseClick(
        screen: class_437,
        eventScreen: class_437,
        mouseX: Double,
        mouseY: Double,
        button: Int,
    ): Boolean =
        runCatching {
            // An unfiltered screen returns true straight away and mouseClicked is not called. On a
            // filtered screen, if mouseClicked returns true the result is false and Fabric cancels
            // the click. The position comes from the client's mouse object, not from mouseX and
            // mouseY.
            !ScreenFilter.isFiltered(screen) ||
                !mouseClicked(MouseAccess.mouseOf(ClientAccess.minecraft()), button)
        }.onFailure { logger.error("", it) }
            .getOrDefault(true)

    @JvmStatic
    @Suppress("SwallowedException", "TooGenericExceptionCaught")
    fun allowMouseRelease(
        screen: class_437,
        eventScreen: class_437,
        mouseX: Double,
        mouseY: Double,
        button: Int,
    ): Boolean =
        runCatching {
            // Same rule as allowMouseClick, with mouseReleased deciding whether a filtered
            // screen's release is cancelled.
            !ScreenFilter.isFiltered(screen) ||
                !mouseReleased(MouseAccess.mouseOf(ClientAccess.minecraft()), button)
        }.onFailure { logger.error("", it) }
            .getOrDefault(true)

    @JvmStatic
    @Suppress("SwallowedException", "TooGenericExceptionCaught")
    fun allowMouseScroll(
        screen: class_437,
        eventScreen: class_437,
        mouseX: Double,
        mouseY: Double,
        horizontalAmount: Double,
        verticalAmount: Double,
    ): Boolean =
        runCatching {
            // mouseScrolled takes the vertical amount before the horizontal one, which is the
            // reverse of the callback's parameter order.
            !ScreenFilter.isFiltered(screen) ||
                !mouseScrolled(MouseAccess.mouseOf(ClientAccess.minecraft()), verticalAmount, horizontalAmount)
        }.onFailure { logger.error("", it) }
            .getOrDefault(true)

    @JvmStatic
    @Suppress("SwallowedException", "TooGenericExceptionCaught")
    fun allowKeyPress(
        screen: class_437,
        eventScreen: class_437,
        keyCode: Int,
        scanCode: Int,
        modifiers: Int,
    ): Boolean =
        runCatching {
            // Only keyCode reaches keyPressed; scanCode and modifiers do not decide the result.
            !ScreenFilter.isFiltered(screen) || !keyPressed(keyCode)
        }.onFailure { logger.error("", it) }
            .getOrDefault(true)

    @JvmStatic
    @Suppress("SwallowedException", "TooGenericExceptionCaught")
    fun allowKeyRelease(
        screen: class_437,
        eventScreen: class_437,
        keyCode: Int,
        scanCode: Int,
        modifiers: Int,
    ): Boolean =
        runCatching {
            // Only keyCode reaches keyReleased, so a release is cancelled on a filtered screen
            // whenever keyReleased returns true.
            !ScreenFilter.isFiltered(screen) || !keyReleased(keyCode)
        }.onFailure { logger.error("", it) }
            .getOrDefault(true)

    @JvmStatic
    @Suppress("SwallowedException", "TooGenericExceptionCaught")
    fun allowTypeChar(
        screen: class_437,
        eventScreen: class_437,
        modifiers: Int,
        chr: Char,
    ): Boolean =
        runCatching {
            // charTyped receives the character first and the modifiers second, and the type-char
            // event comes from ScreenEventHooks rather than Fabric's keyboard events.
            !ScreenFilter.isFiltered(screen) || !charTyped(chr, modifiers)
        }.onFailure { logger.error("", it) }
            .getOrDefault(true)

    @JvmStatic
    @Suppress("SwallowedException", "TooGenericExceptionCaught")
    fun renderLayer(context: class_332?, tickCounter: class_9779?) {
        runCatching {
            // A null context or tickCounter makes the non-null assertion throw, and runCatching
            // logs it, so that frame's HUD is skipped. The float from method_60637(true) is passed
            // on to renderHud.
            renderHud(context!!, tickCounter!!.method_60637(true))
        }.onFailure {
            logger.error("", it)
        }
    }

    @JvmStatic
    fun registerHudLayer(wrapper: LayeredDrawerWrapper) {
        // The layer is drawn right after the misc overlays layer, and renderLayer is its draw
        // callback.
        wrapper.attachLayerAfter(IdentifiedLayer.MISC_OVERLAYS, overlayId, ::renderLayer)
    }

    override fun updateSize() {
        // Reads two dimensions from the window through Padding.of. With no window, Vector.empty()
        // is stored instead.
        val size =
            ClientAccess.window()?.let { Padding.of(it.method_4486(), it.method_4502()) } ?: Vector.empty()
        // The new size is stored before the base updateSize runs.
        setSize(size)
        super.updateSize()
    }

    /**
     * Each call adds another set of listeners, so calling this twice would make every hook and
     * layer fire twice.
     */
    fun initialize(host: HudHost) {
        // The cast is needed because the bus hands each listener its event untyped.
        EventBus.subscribe(ResizeEvent::class, 0, false) { onResizeEvent(it as ResizeEvent) }
        EventBus.subscribe(MapEvent::class, 0, false) { onMapEvent(it as MapEvent) }

        HudLayerRegistrationCallback.EVENT.register(HudLayerRegistrationCallback(::registerHudLayer))
        ClientTickEvents.START_CLIENT_TICK.register(ClientTickEvents.StartTick(::onClientTickStart))
        // From here on, onScreenInit runs after each screen's init and attaches the input hooks
        // above.
        ScreenEvents.AFTER_INIT.register(ScreenEvents.AfterInit(::onScreenInit))
    }

    @JvmStatic
    fun onResizeEvent(event: ResizeEvent) {
        // A resize event recomputes the size, whether it comes from a screen's resize callback or
        // from the post in onScreenInit.
        updateSize()
    }
}
