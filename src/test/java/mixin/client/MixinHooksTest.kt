package mixin.client

import app.hud.BuiltinResourcePacksEvent
import app.hud.ParticleOverrides
import app.mapper.TextRenderEvent
import app.runtime.EntityEvent
import app.spec.DisplayNameEvent
import app.text.TextFactory
import bus.EventBus
import com.mojang.authlib.GameProfile
import core.ResourcePackEvent
import internal.support.LabelValue
import java.util.UUID
import java.util.function.Consumer
import net.minecraft.*
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable
import particle.ParticlePacketEvent

/** Calls a mixin's handler or sets its shadow field, as the mixin runtime would on the game's class. */
fun Any.call(name: String, vararg args: Any?): Any? =
    javaClass.superclass.declaredMethods.first { it.name == name && it.parameterCount == args.size }
        .apply { isAccessible = true }.invoke(this, *args)

fun Any.shadow(name: String, value: Any?) =
    javaClass.superclass.getDeclaredField(name).apply { isAccessible = true }.set(this, value)

fun ci() = CallbackInfo("", true)

class MixinHooksTest {
    private val seen = mutableListOf<Any?>()

    @Test
    fun `break particle setting cancels both spawns`() {
        val mixin = object : BlockBreakParticlesMixin() {}
        for (disabled in listOf(true, false)) {
            ParticleOverrides.isBreakParticlesDisabled = disabled
            val (whole, breaking) = ci() to ci()
            mixin.call("onAddBlockBreakParticles", null, null, whole)
            mixin.call("onAddBlockBreakingParticles", null, null, breaking)
            assertEquals(listOf(disabled, disabled), listOf(whole.isCancelled, breaking.isCancelled))
        }
    }

    @Test
    fun `builtin pack subscribers add profiles only for the client provider`() {
        val profile = class_3288()
        EventBus.subscribe(BuiltinResourcePacksEvent::class, 0, false) {
            (it as BuiltinResourcePacksEvent).profileAdder.accept(profile)
        }
        val adder = Consumer<class_3288> { seen += it }
        object : BuiltinResourcePacksMixin() {}.call("addBuiltinResourcePacks", adder, ci())
        object : BuiltinResourcePacksMixin(), class_1065 {}.call("addBuiltinResourcePacks", adder, ci())
        assertEquals(listOf(profile), seen)
    }

    @Test
    fun `equipment of living entities and every particle packet are posted`() {
        val living = class_1309()
        val world = class_638().apply { entities[1] = living; entities[2] = class_1297() }
        EventBus.subscribe(EntityEvent::class, 0, false) { seen += (it as EntityEvent).entity }
        EventBus.subscribe(ParticlePacketEvent::class, 0, false) { seen += (it as ParticlePacketEvent).packet }
        val mixin = object : ClientPlayNetworkMixin() {}.apply { shadow("field_3699", world) }
        for (id in 1..3) mixin.call("onEntityEquipmentUpdate", class_2744(id), ci())
        val packet = class_2675()
        mixin.call("onParticle", packet, ci())
        assertEquals(listOf(living, packet), seen)
    }

    @Test
    fun `every binding on a key gets press and click`() {
        val (a1, a2, b) = listOf(65, 65, 66).map { class_304("", null, it, "") }
        val vanilla = HashMap<class_3675.class_306, class_304>()
        for ((name, map) in listOf("field_1657" to linkedMapOf("a1" to a1, "a2" to a2, "b" to b), "field_1658" to vanilla))
            KeyBindingMixin::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, map)
        KeyBindingMixin.method_1426()
        KeyBindingMixin.method_1416(a1.field_1655, true)
        KeyBindingMixin.method_1420(a1.field_1655)
        assertEquals(listOf(true, true, false), listOf(a1, a2, b).map { it.pressed })
        assertEquals(listOf(1, 1, 0), listOf(a1, a2, b).map { it.field_1661 })
        assertEquals(mapOf(a1.field_1655 to a2, b.field_1655 to b), vanilla)
    }

    @Test
    fun `player names go through the bus`() {
        EventBus.subscribe(TextRenderEvent::class, 0, false) { (it as TextRenderEvent).setText("!"); it.append(TextFactory.fromString("?")) }
        EventBus.subscribe(LabelValue::class, 0, false) { (it as LabelValue).value = it.label + "~" }
        EventBus.subscribe(DisplayNameEvent::class, 0, false) {
            val event = it as DisplayNameEvent
            seen += event.displayName
            event.displayName = TextFactory.fromString(event.name + "*")
        }
        val list = object : PlayerListHudMixin() {}
        val lines = list.call("render", class_327(), TextFactory.fromString("line"), 90) as List<*>
        assertEquals("line!?" to 90, (lines.single() as class_5481).let { (it.text as class_2561).string to it.width })
        assertEquals("Steve~", list.call("getName", GameProfile("Steve")))
        val fromList = CallbackInfoReturnable<class_2561>("", true, null)
        list.call("getPlayerName", class_640(GameProfile("Steve")), fromList)

        val player = object : PlayerNameMixin() {}.apply { shadow("field_7507", GameProfile("Alex")) }
        assertEquals("Alex~", player.call("getName", GameProfile("Alex")))
        val real = TextFactory.fromString("Alex")
        val named = CallbackInfoReturnable("", true, real)
        val unnamed = CallbackInfoReturnable<class_2561>("", true, null)
        player.call("getDisplayName", named)
        player.call("getDisplayName", unnamed)
        assertEquals(listOf(null, real), seen)
        assertEquals(listOf("Steve*", "Alex*", null), listOf(fromList, named, unnamed).map { it.returnValue?.string })
    }

    @Test
    fun `a cancelled resource pack event stops vanilla and may send both statuses`() {
        var cancel = false
        var status = false
        EventBus.subscribe(ResourcePackEvent::class, 0, false) { (it as ResourcePackEvent).isCancelled = cancel; it.sendStatus = status }
        val id = UUID.randomUUID()
        for ((c, s, sent) in listOf(Triple(true, true, 2), Triple(true, false, 0), Triple(false, true, 0))) {
            cancel = c; status = s
            val connection = class_2535()
            val info = ci()
            object : ResourcePackSendMixin() {}.apply { shadow("field_45589", connection) }.call("onResourcePackSend", class_2720(id), info)
            assertEquals(c, info.isCancelled)
            assertEquals(listOf(class_2856(id, class_2856.class_2857.field_13016), class_2856(id, class_2856.class_2857.field_13017)).take(sent), connection.sent)
        }
    }
}
