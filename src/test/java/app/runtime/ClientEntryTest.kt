/*
 * Starts the client entry, gives the current client a world in the_nether and a server address,
 * and expects EvoPlusApiBridge to report both.
 */
package app.runtime

import api.EvoPlusApiBridge
import net.minecraft.*
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNotSame
import org.junit.jupiter.api.Test

class ClientEntryTest {
    @Test
    fun `start sets the providers and the bridge answers from the client`() {
        ClientEntry().onInitializeClient()
        val client = class_310().also { class_310.setInstance(it) }
        client.field_1687 = class_638().apply { dimension = class_5321(class_2960.method_60656("the_nether")) }
        client.server = class_642().apply { field_3761 = "play.test" }
        val bridge = EvoPlusApiBridge()
        assertEquals("minecraft:the_nether" to "play.test", bridge.location.value to bridge.server.value)
        // Each read of location builds a new object, so a later read reflects the world being
        // cleared.
        assertNotSame(bridge.location, bridge.location)
        client.field_1687 = null
        assertEquals(null, bridge.location.value)
    }
}
