/*
 * Checks that each property reference reads its holder's field when get is called, not a value
 * taken at creation: after mode changes to b, the same reference returns b.
 */
package propertyhost

import app.blockentity.*
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class PropertyRefTest {
    @Test
    fun referencesReadWhatTheHolderHoldsNow() {
        val h = PropertyHost()
        val mode = HostPropertyRef3(h); val label = HostPropertyRef18(h); val settings = HostPropertyRef14(h)
        h.mode = "a"; h.label = 1; h.settings = "s"
        assertEquals(listOf("a", 1, "s"), listOf(mode.get(), label.get(), settings.get()))
        h.mode = "b"
        assertEquals("b", mode.get())

        val o = PropertyOwner()
        val computed = ComputedPropertyRef(o); val mapped = MappedPropertyRef(o); val inst = InstanceValuePropertyRef(o)
        o.value = 1; o.mapped = 2; o.instance = 3; PropertyOwner.static = 4
        // StaticValuePropertyRef is given no owner and reads the static field, 4 here.
        assertEquals(listOf(1, 2, 3, 4), listOf(computed.get(), mapped.get(), inst.get(), StaticValuePropertyRef(null).get()))
    }
}
