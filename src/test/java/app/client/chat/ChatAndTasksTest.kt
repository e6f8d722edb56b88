/*
 * Tests the chat, command and title helpers against the client that the field initializer builds
 * and registers with setInstance, then DelayedAction's timing and dispatch. Sent chat and commands
 * are read back from the network handler's lists, shown messages from field_1724, and titles and
 * their times from field_1705.
 */
package app.client.chat

import app.data.StatsStore
import app.dispatch.DispatchMode
import app.event.FeatureFlags
import app.player.PlayerGroup
import net.minecraft.*
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlin.time.Duration
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.milliseconds

class ChatAndTasksTest {
    /**
     * JUnit builds a new test instance for each test method, so each test starts from a freshly
     * registered client with empty message lists.
     */
    private val client = class_310().apply {
        field_1724 = class_746(); field_1687 = class_638(); networkHandler = class_634(); field_1705 = class_329()
        class_310.setInstance(this)
    }
    private val net = client.networkHandler

    @Test
    fun messagesCommandsAndTitles() {
        sendMessage("hi", withPrefix = false, cmd = "home")
        sendMessage("hey")
        val (plain, prefixed) = client.field_1724.messages
        assertEquals("hi", plain.string)
        assertEquals(class_2558(class_2558.class_2559.field_11750, "/home"), plain.style.click)
        assertTrue(prefixed.string.endsWith("hey"))
        assertNull(prefixed.style.click)
        sendCommand("spawn")
        // The section-sign colour code is sent with '&' in its place.
        sendFormatted("\u00A7ared")
        assertEquals(listOf("spawn"), net.commands)
        assertEquals(listOf("&ared"), net.messages)
        showTitle("T", null, 1, 2, 3)
        assertEquals("T", client.field_1705.title.string)
        assertEquals("", client.field_1705.subtitle.string)
        assertArrayEquals(intArrayOf(1, 2, 3), client.field_1705.times)
    }

    @Test
    fun nothingWhileNotReadyOrWithoutClan() {
        // With field_1687 null, sendMessage and showTitle do nothing, as the empty message list
        // and the null title show.
        client.field_1687 = null
        sendMessage("hi")
        showTitle("T", "S")
        assertTrue(client.field_1724.messages.isEmpty())
        assertNull(client.field_1705.title)
        val levels = StatsStore.stats.levels
        // Clan chat goes out only when the flag is on and a CLAN level exists: "a" has no level
        // and "b" has the flag off, so only "c" is sent, with "@" in front.
        FeatureFlags.instance.clanChatEnabled = true
        levels.remove(PlayerGroup.CLAN)
        sendClanChat("a")
        levels[PlayerGroup.CLAN] = 0.0
        FeatureFlags.instance.clanChatEnabled = false
        sendClanChat("b")
        FeatureFlags.instance.clanChatEnabled = true
        sendClanChat("c")
        assertEquals(listOf("@c"), net.messages)
    }

    @Test
    fun delayedActionRunsWhenDueThenEachInterval() {
        var runs = 0
        // Here the 30 ms argument acts as the first delay and the hour as the interval: the action
        // is ready only after the 40 ms sleep, and one run makes it not ready again.
        val inline = DelayedAction(1, { runs++ }, 0, 30.milliseconds, 1.hours, true, DispatchMode.SYNC)
        assertFalse(inline.isReady)
        Thread.sleep(40)
        assertTrue(inline.isReady)
        inline.run()
        assertEquals(1, runs)
        assertFalse(inline.isReady)
        val done = CountDownLatch(1)
        var thread: Thread? = null
        // With false in the sixth place, run hands the action to another thread even in SYNC mode;
        // the latch waits up to five seconds for that thread.
        DelayedAction(2, { thread = Thread.currentThread(); done.countDown() }, 0, Duration.ZERO, Duration.ZERO, false, DispatchMode.SYNC).run()
        assertTrue(done.await(5, TimeUnit.SECONDS))
        assertNotSame(Thread.currentThread(), thread)
        // The same false flag combined with ASYNC is refused at construction.
        assertThrows<IllegalArgumentException> { DelayedAction(3, {}, 0, Duration.ZERO, Duration.ZERO, false, DispatchMode.ASYNC) }
    }
}
