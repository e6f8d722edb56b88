/*
 * Tests that FormScreen attaches a show element and a hide element whose builders publish the
 * typed text to the registered StateProvider and clear it, each only while the provider's lambda
 * returns true, and that posting Assets to the bindings fills its children.
 */
package app.events.screen

import app.client.chat.Assets
import app.client.chat.Elevation
import app.binding.ElementBinder
import app.errors.LayoutState
import app.features.Views
import app.handlers.Element
import app.mapper.RenderQueue
import app.runtime.Builder
import app.state.StateProvider
import internal.support.Environment
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Test

class FormScreenTest {
    private var enabled = true
    /**
     * The provider reads the mutable enabled field on each check, so the test can switch it
     * between posts.
     */
    private val provider = StateProvider("view") { enabled }

    @AfterEach
    fun clear() = Views.Registry.all().clear()

    @Test
    fun buildsAndPublishesOnBuilderEvents() {
        Views.Registry.all()["view"] = provider
        val screen = FormScreen()
        val (show, hide) = screen.attached.filterIsInstance<Element>()
        assertSame(screen.bindings, show.attached[0])
        assertEquals("view", ((show.attached[1] as Elevation).children.single() as LayoutState).key)
        val (publish, clear) = hide.attached.map { ElementBinder.dispatcherFor(it as Builder) }

        var flushed = 0
        RenderQueue.submit { flushed++ }
        publish.post(Environment())
        assertNull(provider.published)  // nothing typed yet
        screen.bindings.text = "typed"
        enabled = false
        publish.post(Environment())
        assertNull(provider.published)
        enabled = true
        publish.post(Environment())
        assertEquals("typed", provider.published)
        // The three publish posts flushed the submitted render task only once.
        assertEquals(1, flushed)

        enabled = false
        // Clearing is gated too: while the lambda returns false, the published text stays.
        clear.post(Environment())
        assertEquals("typed", provider.published)
        enabled = true
        clear.post(Environment())
        assertNull(provider.published)
    }

    @Test
    fun columnHandlesAssets() {
        val screen = FormScreen()
        val asset = Assets("name")
        ElementBinder.dispatcherFor(screen.bindings).post(asset)
        // The prefix is a hidden string; empty here, every name takes the children branch.
        assertEquals(listOf(""), asset.children)
    }
}
