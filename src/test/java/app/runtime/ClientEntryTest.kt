package app.runtime

import api.EvoPlusApiBridge
import net.fabricmc.fabric.api.client.rendering.v1.HudLayerRegistrationCallback
import net.fabricmc.fabric.api.client.rendering.v1.IdentifiedLayer
import net.fabricmc.fabric.api.client.rendering.v1.LayeredDrawerWrapper
import net.minecraft.*
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class ClientEntryTest {
    @Test
    fun `start registers the HUD layer and the bridge answers from the client`() {
        ClientEntry().onInitializeClient()
        val layer = LayeredDrawerWrapper().also { HudLayerRegistrationCallback.EVENT.invoker().register(it) }.layers.single()
        assertEquals(IdentifiedLayer.MISC_OVERLAYS, layer.after())
        val client = class_310().also { class_310.setInstance(it) }
        client.field_1687 = class_638().apply { dimension = class_5321(class_2960.method_60656("the_nether")) }
        client.server = class_642().apply { field_3761 = "play.test" }
        val bridge = EvoPlusApiBridge()
        assertEquals("minecraft:the_nether" to "play.test", bridge.location.value to bridge.server.value)
        client.field_1687 = null
        assertEquals(null, bridge.location.value)
    }
}
