/*
 * Checks observable properties and their release, a TypedKey round trip through streams, and
 * client helpers that read whatever client is current.
 */
package internal.support

import app.event.TypedKey
import app.util.BrowserLauncher
import com.fasterxml.jackson.core.type.TypeReference
import net.minecraft.*
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.net.URI
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

class StateAndClientTest {
    private var changes = 0
    private val name = observable<String>("name", "a", onChange = { changes++ })
    private val plain = "x"
    private val ticks = CountDownLatch(2)
    private val ticker = observable<String>("ticker", "t", distinct = false, onChange = { ticks.countDown() })

    @Test
    fun observableReleasedBehindItsProperty() {
        assertEquals("name", name.key.name)
        assertEquals(String::class.java, name.key.type)
        release(this::name)
        @Suppress("UNCHECKED_CAST")
        (name as ObservableValue<Any>).value = "b"
        release(this::name)
        release(this::name)
        release(this::plain)
        // changes ends at 1, the one move from a to b; the releases without a new value and the
        // release of a plain property add none.
        assertEquals(1, changes)
        // With distinct off, onChange counts even an unchanged value; the latch needs two calls
        // within five seconds of the scheduled release.
        scheduleRelease(this::ticker, 30)
        assertTrue(ticks.await(5, TimeUnit.SECONDS))
    }

    @Test
    fun typedKeyWritesAndReadsThroughStreamCodec() {
        // The anonymous TypeReference subclass keeps the full List<Int> type for the key.
        val key = TypedKey<List<Int>>(type = object : TypeReference<List<Int>>() {}.type, keyName = "k")
        val out = ByteArrayOutputStream()
        key.write(out, listOf(1, 2))
        assertEquals(listOf(1, 2), key.read(ByteArrayInputStream(out.toByteArray())))
    }

    @Test
    fun clientPartsAnswerFromTheCurrentClient() {
        val client = class_310().apply { field_1687 = class_638(); class_310.setInstance(this) }
        val player = class_742()
        client.field_1687.entities[7] = player
        val data = EntityRenderData(class_10055().apply { field_53528 = 7 }, class_898(), class_4587(), class_4597())
        assertSame(player, data.clientPlayer())
        // clientPlayer finds entity 7 in the current client's world, so clearing the world makes
        // it null.
        client.field_1687 = null
        assertNull(data.clientPlayer())

        BrowserLauncher.openUrl("https://example.com/a")
        assertEquals(URI("https://example.com/a"), class_156.method_668().opened.last())
    }
}
