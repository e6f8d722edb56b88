package bus

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Test

class EventBusTest {
    class Ping : Cancellable()

    class Pong

    @Test
    fun `runs subscribers of the class by priority, skipping those that ignore a cancelled event`() {
        val seen = mutableListOf<String>()
        EventBus.subscribe(Ping::class, 0, true) { seen += "low-ignores" }
        EventBus.subscribe(Ping::class, 0, false) { seen += "low" }
        EventBus.subscribe(Ping::class, 5, false) { seen += "high"; (it as Ping).isCancelled = true }
        EventBus.subscribe(Ping::class, 5, false) { seen += "high-later" }
        EventBus.subscribe(Pong::class, 9, false) { seen += "pong" }

        val ping = Ping()
        assertSame(ping, EventBus.post(ping))
        assertEquals(listOf("high", "high-later", "low"), seen)
        assertFalse(EventBus.postCancelable(Ping()))
    }

}
