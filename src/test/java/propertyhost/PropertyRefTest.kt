package propertyhost

import app.blockentity.*
import host.hostFifthRef
import host.hostFirstRef
import host.ItemValueRef
import host.RecordValueRef
import hud.outline.Item
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import records.Record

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
        assertEquals(listOf(1, 2, 3, 4), listOf(computed.get(), mapped.get(), inst.get(), StaticValuePropertyRef(null).get()))

        val hh = host.PropertyHost()
        val first = hostFirstRef(hh); val fifth = hostFifthRef(hh)
        hh.first = "x"; hh.fifth = "y"
        assertEquals(listOf("x", "y"), listOf(first.get(), fifth.get()))
        val item = Item().apply { itemValue = 5 }; val rec = Record().apply { recordValue = 6 }
        assertEquals(listOf(5, 6), listOf(ItemValueRef.get(item), RecordValueRef.get(rec)))
    }
}
