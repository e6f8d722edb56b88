/*
 * Calls the client mixins' handlers through reflection, as the mixin runtime would inject them,
 * and checks what each posts on the EventBus or changes on game objects. Each handler runs on an
 * anonymous subclass, since call and shadow look up members on the mixin class as the object's
 * superclass. Handlers subscribed with on stay on the shared bus, and seen gathers what handlers
 * and renderers record.
 */
package mixin.client

import app.blockentity.ElementSpec
import app.events.screen.ScreenEventHooks
import app.hud.*
import app.mapper.TextRenderEvent
import app.runtime.EntityEvent
import app.spec.DisplayNameEvent
import app.text.TextFactory.fromString
import bus.EventBus
import color.ArgbColor
import com.mojang.authlib.GameProfile
import core.ResourcePackEvent
import hud.outline.*
import internal.support.LabelValue
import java.util.UUID
import java.util.function.Consumer
import net.minecraft.*
import net.minecraft.class_2856.class_2857.*
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test
import org.lwjgl.glfw.GLFW.*
import org.lwjgl.opengl.GL
import org.lwjgl.opengl.GL11.*
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable as Cir
import particle.ParticlePacketEvent

// A mixin's handler and shadow field, reached as the mixin runtime would.
fun Any.call(name: String, vararg args: Any?): Any? =
    javaClass.superclass.declaredMethods.first { it.name == name && it.parameterCount == args.size }
        .apply { isAccessible = true }.invoke(this, *args)

/**
 * Sets a private field declared on the mixin class, where handlers read their shadowed game state.
 */
fun <T : Any> T.shadow(name: String, value: Any?) =
    apply { javaClass.superclass.getDeclaredField(name).apply { isAccessible = true }.set(this, value) }

/**
 * Cancellable, so a handler's cancel can be read back through isCancelled.
 */
fun ci() = CallbackInfo("", true)

class MixinHooksTest {
    private val seen = mutableListOf<Any?>()

    // Priority 0 and run even for cancelled events; each posted object is cast back to E.
    private inline fun <reified E : Any> on(crossinline handler: (E) -> Unit) =
        EventBus.subscribe(E::class, 0, false) { handler(it as E) }

    @Test
    fun `break particle setting cancels both spawns`() {
        for (off in listOf(true, false)) {
            ParticleOverrides.isBreakParticlesDisabled = off
            val cancelled = listOf("onAddBlockBreakParticles", "onAddBlockBreakingParticles")
                .map { ci().apply { object : BlockBreakParticlesMixin() {}.call(it, null, null, this) }.isCancelled }
            // Both handlers cancel exactly when isBreakParticlesDisabled is true.
            assertEquals(listOf(off, off), cancelled)
        }
    }

    @Test
    fun `builtin pack subscribers add profiles for class_1065 only`() {
        val profile = class_3288()
        on<BuiltinResourcePacksEvent> { it.profileAdder.accept(profile) }
        val adder = Consumer<class_3288> { seen += it }
        object : BuiltinResourcePacksMixin() {}.call("addBuiltinResourcePacks", adder, ci())
        object : BuiltinResourcePacksMixin(), class_1065 {}.call("addBuiltinResourcePacks", adder, ci())
        // Only the object that is also a class_1065 passes the profile to the adder.
        assertEquals(listOf(profile), seen)
    }

    @Test
    fun `living entity equipment and every particle packet are posted`() {
        val living = class_1309()
        on<EntityEvent> { seen += it.entity }
        on<ParticlePacketEvent> { seen += it.packet }
        val world = class_638().apply { entities[1] = living; entities[2] = class_1297() }
        val mixin = object : ClientPlayNetworkMixin() {}.shadow("field_3699", world)
        for (id in 1..3) mixin.call("onEntityEquipmentUpdate", class_2744(id), ci())
        val packet = class_2675()
        mixin.call("onParticle", packet, ci())
        // Ids 1 to 3 give a living entity, a plain one and none at all; only the living one is
        // posted, then the particle packet.
        assertEquals(listOf(living, packet), seen)
    }

    @Test
    fun `every binding on a key gets press and click`() {
        val (a1, a2, b) = listOf(65, 65, 66).map { class_304("", null, it, "") }
        val vanilla = HashMap<Any, Any>()
        for ((name, map) in listOf("field_1657" to linkedMapOf("1" to a1, "2" to a2, "3" to b), "field_1658" to vanilla))
            // Fills the mixin's static maps: field_1657 with three bindings in order, field_1658
            // empty.
            KeyBindingMixin::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, map)
        KeyBindingMixin.method_1426()
        KeyBindingMixin.method_1416(a1.field_1655, true)
        KeyBindingMixin.method_1420(a1.field_1655)
        assertEquals(listOf(true, 1, true, 1, false, 0), listOf(a1, a2, b).flatMap { listOf(it.pressed, it.field_1661) })
        // method_1426 leaves one binding per key in field_1658, the later a2 for key 65. Yet
        // pressing and clicking key 65 reach both a1 and a2 and leave b untouched.
        assertEquals(mapOf(a1.field_1655 to a2, b.field_1655 to b), vanilla)
    }

    @Test
    fun `a highlight renders blended only if its condition holds, GL state comes back`() {
        // A current GL context as the game has: a hidden GLFW window (Xvfb).
        glfwInit()
        glfwWindowHint(GLFW_VISIBLE, GLFW_FALSE)
        glfwMakeContextCurrent(glfwCreateWindow(16, 16, "", 0, 0))
        GL.createCapabilities()
        // Wraps a renderer whose condition is the given flag; its render records whether blending
        // is on, then changes depth and blend state.
        fun lit(condition: Boolean) = HighlightedBlockEntity(object :
            ConditionalRenderer(ElementSpec(0.0, 0.0, 0.0, listOf()), ArgbColor(0), { condition }) {
            override fun render(matrices: class_4587, consumers: class_4597) {
                seen += glIsEnabled(GL_BLEND)
                glDepthFunc(GL_ALWAYS); glDisable(GL_DEPTH_TEST); glEnable(GL_BLEND)
            }
        })
        glDisable(GL_BLEND); glEnable(GL_DEPTH_TEST); glDepthFunc(GL_LESS)
        for (entity in listOf(class_2586(), HighlightedBlockEntity(null), lit(false), lit(true)))
            object : BlockEntityRenderMixin() {}.call("postRenderEntity", entity, 0f, class_4587(), class_4597(), ci())
        // Only lit(true) renders, finding blending already on; its depth and blend changes are
        // undone afterwards, so the state set before the loop reads back.
        seen.addAll(listOf(glIsEnabled(GL_BLEND), glIsEnabled(GL_DEPTH_TEST), glGetInteger(GL_DEPTH_FUNC)))
        assertEquals(listOf(true, false, true, GL_LESS), seen)
        glfwTerminate()
    }

    @Test
    fun `player names go through the bus`() {
        on<TextRenderEvent> { it.append(fromString("?")) }
        on<LabelValue> { it.value = it.label + "~" }
        on<DisplayNameEvent> { seen += it.displayName; it.displayName = fromString(it.name + "*") }
        val list = object : PlayerListHudMixin() {}
        val click = class_2583.field_24360.method_10958(class_2558(class_2558.class_2559.field_11750, "/tab"))
        val line = (list.call("render", class_327(), fromString("tab").method_10862(click), 90) as List<*>).single() as class_5481
        val text = line.text as class_5250
        // render returns one line: the subscriber's ? after tab, the width kept at 90, and the
        // click style kept on the first part.
        assertEquals("tab?" to 90, text.method_10851() to line.width)
        assertEquals("!", TextRenderEvent(fromString("tab")).apply { setText("!") }.text.string)
        assertEquals(click, text.parts[0].style)
        val steve = GameProfile("Steve")
        val player = object : PlayerNameMixin() {}.shadow("field_7507", steve)
        // Both getName handlers post a LabelValue, so each gives the profile name plus ~.
        assertEquals(listOf("Steve~", "Steve~"), listOf(list, player).map { it.call("getName", steve) })
        val real = fromString("S")
        val cirs = listOf(null, real, null).map { Cir("", true, it) }
        list.call("getPlayerName", class_640(steve), cirs[0])
        player.call("getDisplayName", cirs[1])
        player.call("getDisplayName", cirs[2])
        // getPlayerName posts with no return value yet, so seen gets null; getDisplayName posts
        // only when one is set, so the third cir stays empty.
        assertEquals(listOf(null, real), seen)
        assertEquals(listOf("Steve*", "Steve*", null), cirs.map { it.returnValue?.string })
    }

    @Test
    fun `cancelling the resource pack event stops vanilla, may send statuses`() {
        var case = false to false
        on<ResourcePackEvent> { it.isCancelled = case.first; it.sendStatus = case.second }
        val id = UUID.randomUUID()
        val both = listOf(field_13016, field_13017).map { class_2856(id, it) }
        for ((cancel, status) in listOf(true to true, true to false, false to true)) {
            case = cancel to status
            val (connection, info) = class_2535() to ci()
            object : ResourcePackSendMixin() {}.shadow("field_45589", connection).call("onResourcePackSend", class_2720(id), info)
            // Both statuses go out, in order, only when the event is cancelled with sendStatus
            // set; sendStatus without cancelling sends nothing and leaves the callback
            // uncancelled.
            assertEquals(listOf(cancel) + both.take(if (cancel && status) 2 else 0), listOf(info.isCancelled) + connection.sent)
        }
    }

    @Test
    fun `screen init makes the type-char and resize events`() {
        val screen = object : ScreenMixin(), class_437 {}
        val client = class_310()
        screen.call("beforeInitScreen", client, 1, 1, ci())
        val hooks = ScreenEventHooks.forScreen(screen)
        val chars = screen.allowTypeCharEvent
        // With no listener registered, typing is allowed.
        assertTrue(chars.invoker().allowTypeChar(screen, 0, 'a'))
        chars.register { _, _, ch -> seen += ch; true }
        chars.register { _, _, _ -> false }
        chars.register { _, _, _ -> seen += "late"; true }
        // The invoker stops at the first listener returning false, so the third never runs and
        // late is absent.
        assertFalse(chars.invoker().allowTypeChar(screen, 0, 'b'))
        for (name in listOf("1st", "2nd")) hooks.resizeEvent.register { c, w, h -> seen.add(listOf(name, c, w, h)) }
        screen.call("resize", client, 320, 240, ci())
        // Resize listeners run in registration order and get the client and the new size.
        assertEquals(listOf('b', listOf("1st", client, 320, 240), listOf("2nd", client, 320, 240)), seen)
    }
}
