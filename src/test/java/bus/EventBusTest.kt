/*
 * Checks that EventBus.post runs only the subscribers of the posted class, higher priority first
 * and equal ones in subscription order. Those subscribed with true are skipped once a handler has
 * cancelled. Subscriptions stay on the shared bus.
 */
package bus

import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test

class EventBusTest {
    class Ping : Cancellable()

    class Pong

    @Test
    fun `runs the class's subscribers by priority, skipping ignoreCancelled ones once cancelled`() {
        val seen = mutableListOf<String>()
        EventBus.subscribe(Ping::class, 0, true) { seen += "skip" }
        EventBus.subscribe(Ping::class, 0, false) { seen += "low" }
        EventBus.subscribe(Ping::class, 5, false) { seen += "high"; (it as Ping).isCancelled = true }
        EventBus.subscribe(Ping::class, 5, false) { seen += "high2" }
        EventBus.subscribe(Pong::class, 9, false) { seen += "pong" }

        val ping = Ping()
        assertSame(ping, EventBus.post(ping))
        assertEquals(listOf("high", "high2", "low"), seen)
        assertFalse(EventBus.postCancelable(Ping()))
    }
}
