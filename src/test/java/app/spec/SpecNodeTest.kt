/*
 * Checks what SpecNode.toDescriptor builds. Properties added under a group become its members and
 * references, and an attached child descriptor gathers what a visitor adds. A declared entry
 * becomes a Frame whose getBody makes a new PropertyOwner on each call. The entry field's visitor
 * adds speed as a reference, which is why the child lists speed beside entry.
 */
package app.spec

import app.hud.NumericModel
import app.owner.PropertyOwner
import app.state.PropertyEntry
import binding.Visitor
import binding.bus
import hud.outline.Frame
import hud.outline.NumericSetting
import internal.support.Environment
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNotSame
import org.junit.jupiter.api.Assertions.assertThrows
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class SpecNodeTest {
    val speed = NumericSetting(model = NumericModel(1))
    val entry = PropertyEntry("entry", Visitor { it.addReference(speed) }, 0)

    @Test
    fun buildsGroupsReferencesAndTaggedChildren() {
        val node = SpecNode("root", "t")
        node.addProperties("g", "", ::speed)
        node.attach("child", "c", Visitor { it.addProperty(::entry) })
        val d = node.toDescriptor()
        assertEquals(setOf(speed), d.nodes.single().members)
        assertEquals(setOf(speed), d.references)
        val child = d.descriptors.single()
        // The child descriptor is expected to carry the parent's name, root, as its tag.
        assertEquals("root", child.tag)
        assertEquals(setOf(entry, speed), child.references)  // the entry's owner visited the child
    }

    @Test
    fun refusesPropertyEntries() {
        // addProperties refuses a PropertyEntry, though attach's visitor accepts one through
        // addProperty.
        assertThrows(RuntimeException::class.java) { SpecNode("n", "t").addProperties("g", "", ::entry) }
    }

    @Test
    fun declaredCallbackRunsOnEnvironmentOfEachMadeOwner() {
        var runs = 0
        val node = SpecNode("n", "t")
        node.declare("d", tag = "tag") { runs++ }
        val frame = node.toDescriptor().nodes.single().members.single() as Frame
        val first = frame.getBody() as PropertyOwner
        assertNotSame(first, frame.getBody())
        first.bus.post(Environment())
        assertEquals(1, runs)
    }
}
