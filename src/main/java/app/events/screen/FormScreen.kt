/*
 * Builds a styled screen component whose root state, made by StateFactory, is kept in `bindings`
 * and shared by everything the screen attaches. The init block builds one ListState from the
 * registered views and attaches two signal handlers that both use it. The show handler gives an
 * element the shared bindings and a list binder. The hide handler gives an element two builders
 * that publish or clear the entered text.
 */
package app.events.screen

import app.affects.Bindings
import app.affects.Signals
import app.binding.ElementBinder
import app.blockentity.Component
import app.client.chat.Assets
import app.client.chat.Elevation
import app.client.chat.Insets
import app.errors.Slot
import app.features.Defaults
import app.features.Views
import app.handlers.Element
import app.hud.ClientAccess
import hud.outline.Factory
import app.mapper.RenderQueue
import app.mapper.ViewFactory
import app.owner.PropertyOwner
import app.runtime.Builder
import app.scope.ColumnScope
import app.state.StateProvider
import app.state.factory.StateFactory
import theme.Colors
import app.ui.scissor.StateBinder
import internal.support.Environment
import internal.support.ListState

class FormScreen : Component() {
    /**
     * Declared above init, so it is set before the handlers built there can read it; the cast
     * assumes attach hands back a Bindings.
     */
    val bindings: Bindings = attach(StateFactory.make(id = "", configure = { c -> configureRoot(c) })) as Bindings

    init {
        setVisible(true)
        setStyle(Defaults.DefaultTokens.base())
        setTheme(Defaults.DefaultTokens.base())
        setBackground(Colors.Palette.defaultColor())
        setPadding(Insets.of(13.0, 13.0))
        setSpacing(10.0)

        // toList() copies the registry values at construction, so views registered later are not
        // in this list.
        val list = ListState(
            values = Views.Registry.all().values.toList(),
            ignore = { p -> ignoreState(p) },
            state = { p -> stateOf(p) }
        )

        // Both handlers capture the same list, so the list binder, publish and clear all act on
        // one ListState.
        attach(Signals.on { e -> bindShow(list, e) })
        attach(Signals.on { e -> bindHide(list, e) })
        ElementBinder.bind(this, Slot(Colors.Palette.accent(), width = 3.0))
    }

    private fun bindShow(list: ListState, e: Element) {
        e.setVisible(true)
        e.setPadding(Insets.of())
        e.setSpacing(10.0)

        // Every shown element gets this one Bindings instance, whose text publishText reads.
        e.attach(bindings)
        e.attach(StateBinder.bindList(
            list = list,
            group = false,
            configure = { c -> configureHeader(c) }
        ))
    }

    private fun bindHide(list: ListState, e: Element) {
        e.setVisible(true)
        e.setPadding(Insets.of())
        e.setSpacing(10.0)

        e.attach(
            Factory.create(
                id = "",
                configure = { b -> configurePublish(list, b) }
            )
        )
        e.attach(
            Factory.create(
                id = "",
                configure = { b -> configureClear(list, b) }
            )
        )
    }

    private fun configureHeader(c: Elevation) {
        // The 130 width matches configureRoot and the first inset value of both builders, which
        // keeps the column aligned.
        c.layout.setWidth(130.0)
    }

    private fun configureRoot(c: ColumnScope) {
        c.layout.setWidth(130.0)
        c.setItems(
            listOf(
                "",
                ""
            )
        )
        ElementBinder.bindingFor(c).on<Assets> { s, a ->
            applyAsset(s, a)
        }
        ElementBinder.bind(c, Slot(Colors.Palette.primary(), width = 1.0))
    }

    /**
     * Identical to configureClear except for the handler it registers.
     */
    private fun configurePublish(list: ListState, b: Builder) {
        b.setInsets(Insets.of(130.0, 16.0))
        ElementBinder.bindingFor(b).on<Environment> { br, p ->
            publishText(list, p, br)
        }
    }

    private fun configureClear(list: ListState, b: Builder) {
        b.setInsets(Insets.of(130.0, 16.0))
        ElementBinder.bindingFor(b).on<Environment> { br, p ->
            clearPublished(list, p, br)
        }
    }

    private fun ignoreState(p: StateProvider) = Unit
    /**
     * Builds a new PropertyOwner from the provider's target on each call.
     */
    private fun stateOf(p: StateProvider): PropertyOwner = ViewFactory.create(p.target)

    // Publishes the entered text only when it is not blank and the provider is enabled.
    private fun publishText(list: ListState, p: Environment, b: Builder) {
        // Text of only spaces counts as blank and returns before anything is published or flushed.
        if (bindings.text.isBlank()) return
        if (!list.provider.condition()) return
        Views.Registry.publish(list.provider, bindings.text)
        // Reached only after a successful publish, so rejected input never triggers a flush.
        RenderQueue.flush()
    }

    // Clears the published value when the provider is enabled.
    private fun clearPublished(list: ListState, p: Environment, b: Builder) {
        if (!list.provider.condition()) return
        // Publishing null is what clears the value; no text check applies here.
        Views.Registry.publish(list.provider, null)
        RenderQueue.flush()
    }

    private fun applyAsset(s: ColumnScope, a: Assets) {
        if (a.name.startsWith("", ignoreCase = true)) {
            a.children += ""
        } else {
            // Any name without the prefix has its asset resolved from a key built from that name.
            a.setAsset(ClientAccess.Keys.of(a.name))
        }
    }
}
