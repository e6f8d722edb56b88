/*
 * Checks that a row Element places visible child bodies left to right inside its padding and sizes
 * itself to fit them. It also checks that SceneController builds styled widgets only for expanded
 * groups and adds a placeholder only to an empty root.
 */
package app.widgets

import app.blockentity.Component
import app.blockentity.HudWidget
import app.client.chat.Insets
import app.errors.LayoutState
import app.errors.Slot
import app.handlers.Element
import model.Group
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import scene.SceneController
import theme.Colors

class LayoutAndSceneTest {
    private fun body(w: Double, h: Double, visible: Boolean = true) =
        Body().apply { setSize(Insets.of(w, h)); setVisible(visible) }

    @Test
    fun rowPlacesVisibleChildrenSideBySideAndFits() {
        val a = body(10.0, 5.0)
        val b = body(20.0, 8.0)
        val row = Element().apply {
            setSpec(Insets.of(2.0, 3.0)); setSpacing(4.0)
            addChild(a); addChild(b); addChild(body(50.0, 50.0, visible = false))
        }
        // Expected: a at the padding (2, 3); b at 2 + 10 + 4 spacing = 16; the row 2 + 10 + 4 + 20
        // + 2 = 38 wide and 3 + 8 + 3 = 14 tall, with the hidden 50×50 child adding no size or
        // spacing.
        row.layout()
        assertEquals(Insets.of(2.0, 3.0), a.spec)
        assertEquals(Insets.of(16.0, 3.0), b.spec)
        assertEquals(Insets.of(38.0, 14.0), row.padding)
    }

    @Test
    fun emptyRowTakesOnlyItsPadding() {
        val row = Element().apply { setSpec(Insets.of(2.0, 3.0)) }
        // With no children only the padding on both sides remains: 2·2 = 4 by 3·2 = 6.
        row.layout()
        assertEquals(Insets.of(4.0, 6.0), row.padding)
    }

    @Test
    fun sceneAddsStyledBodiesSkipsCollapsedAndClears() {
        val root = Component()
        val scene = SceneController(root)
        val open = Group("k", "Label", isExpanded = true, children = listOf(Group("s", "", false, members = listOf(Body()))))
        scene.updateGroups(true, listOf(open, Group("c", "", isExpanded = false)))
        val widget = root.items().single() as HudWidget
        assertEquals(Colors.light(), widget.color)
        val (component, items) = widget.children.toList()
        assertEquals(2, component.children.size)
        assertEquals(1, items.children.size)
        assertTrue(widget.attached.any { it is Slot })

        // Unlike updateGroups with true, this call with a collapsed group still adds an item,
        // giving two.
        scene.updateGroup(false, Group("c", "", isExpanded = false))
        assertEquals(2, root.items().size)
        scene.clearItems()
        assertTrue(scene.isItemsEmpty())
    }

    @Test
    fun refreshAddsThePlaceholderOnlyWhenEmpty() {
        val root = Component()
        val scene = SceneController(root)
        scene.refreshIfEmpty()
        scene.refreshIfEmpty()
        assertEquals(2, (root.items().single() as LayoutState).children.size)
    }
}
