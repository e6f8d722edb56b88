/*
 * Builds the widget tree under the root component from Group data, styling each piece through
 * registry, factory and binder calls. updateGroup and updateGroups add one styled body per
 * accepted group. bindStyle then attaches callbacks that later build that group's component, items
 * and nested views. clearItems empties the root's item list, after which refreshIfEmpty adds a
 * fallback view built by addView and laid out by centerState. The companion's helpers keep no
 * state; each one only configures the widget or layout handed to it.
 */
package scene

import border.Border
import app.features.ElementRegistry
import theme.Colors
import model.Group
import app.ui.scissor.ScissorBox
import app.client.chat.Action
import app.client.chat.Insets
import app.errors.LayoutState
import app.errors.Slot
import app.handlers.Element
import app.blockentity.Component
import app.blockentity.HudWidget
import app.mapper.ViewFactory
import app.features.Defaults
import app.binding.ElementBinder
import common.DecimalFactory
import app.affects.Signals

class SceneController(val root: Component) {

    /**
     * Skips a collapsed group only when filterExpanded is true; with false, every group gets a
     * body whatever its expanded flag.
     */
    fun updateGroup(filterExpanded: Boolean, group: Group) {
        if (filterExpanded && !group.isExpanded) return
        root.addBody(ElementRegistry.body { element: HudWidget -> bindStyle(group, element) })
    }

    fun updateGroups(filterExpanded: Boolean, groups: Iterable<Group>) {
        groups.forEach { updateGroup(filterExpanded, it) }
    }

    fun clearItems() {
        root.items().clear()
    }


    /**
     * Only acts when the root holds no items, so two calls in a row add at most one fallback view.
     */
    fun refreshIfEmpty() {
        if (isItemsEmpty()) {
            addView(decode("", 377334223 - 123176172))
        }
    }

    fun isItemsEmpty(): Boolean = root.items().isEmpty()

    /**
     * Returns the LayoutState from root.addBody so callers can keep adjusting the new view.
     */
    fun addView(key: String): LayoutState {
        return root.addBody(ViewFactory.create(key) { s -> s.centerState() })
    }


    companion object {
        private fun layoutPositive(inset: Double, widget: HudWidget) {
            widget.setColor(Colors.dark())
            widget.setTextStyle(Defaults.primary())
            widget.setBorderStyle(Defaults.secondary())
            widget.setPadding(Insets.of(6.0))
            widget.setMargin(Insets.of(inset, 0.5))
        }

        /**
         * Mirror of layoutPositive: the primary and secondary defaults swap between text and
         * border, and padding is -6.0 instead of 6.0.
         */
        private fun layoutNegative(inset: Double, widget: HudWidget) {
            widget.setColor(Colors.dark())
            widget.setTextStyle(Defaults.secondary())
            widget.setBorderStyle(Defaults.primary())
            widget.setPadding(Insets.of(-6.0))
            widget.setMargin(Insets.of(inset, 0.5))
        }

        // Centers the content horizontally within a width of 300.
        private fun LayoutState.centerState() {
            // The subtraction runs before the result is halved as a Double: a width of 200 gives
            // 50.0, and a width of 301 gives -0.5.
            val inset = (300 - bounds().width) / 2.0
            // Both children share the same inset; the negative-styled one is added before the
            // positive one.
            addChild(ElementRegistry.body { element: HudWidget -> layoutNegative(inset, element) })
            addChild(ElementRegistry.body { element: HudWidget -> layoutPositive(inset, element) })
        }

        private fun Group.buildChild(child: Element) {
            with(child) {
                setVisible(true)
                setSize(Insets.of())
                setWeight(3.0)
                // Creates the nested view keyed by the group's own key, not by anything on the
                // child element.
                addChild(ViewFactory.create(this@buildChild.key()) { s -> s.styleLayout() })
            }
        }

        private fun Group.buildComponent(component: Component) {
            with(component) {
                setVisible(true)
                setStyle(Defaults.secondary())
                setSize(Insets.of(11.0))
                setWeight(1.0)
                addChild(Signals.onSignal { element -> this@buildComponent.buildChild(element) })
                // Blank labels, including whitespace-only ones, get no text child.
                if (!this@buildComponent.label().isBlank())
                    addChild(ViewFactory.createText(this@buildComponent.label()))
            }
        }

        private fun Group.buildItems(item: Element) {
            with(item) {
                setVisible(true)
                setStyle(Defaults.primary())
                setHover(Defaults.tertiary())
                setPadding(Insets.of(-10.0))
                setSize(Insets.of(1.0, 1.0))
                // Replaces the element's children with every member of every group child,
                // flattened in order.
                setChildren(this@buildItems.children().flatMap { it.members() })
            }
        }

        private fun LayoutState.styleLayout() {
            setPadding(Insets.of(vertical = 1.0))
            setOffset(Insets.of(1.5, 1.5))
        }

        private fun bindStyle(group: Group, widget: HudWidget) {

            with(widget) {
                setColor(Colors.light())
                // The lambdas capture group, so the component and items are built from it whenever
                // the action or signal fires.
                addChild(Action.of { group.buildComponent(it) })
                addChild(Signals.onSignal {
                    group.buildItems(it)
                })
                ElementBinder.bind(this, Slot(Colors.accent(), alpha = 1.0))
                ElementBinder.bind(this, ScissorBox(DecimalFactory.ofInt(100)))
                ElementBinder.bind(this, Border(hoverBottom = true, hoverHeight = Insets.of(vertical = 11.0)))
            }
        }

        // XORs each char with the key plus its index.
        private fun decode(s: String, key: Int): String {
            val chars = s.toCharArray()
            for (i in chars.indices) {
                // toChar keeps the low 16 bits of the XOR result; running decode again with the
                // same key restores the input.
                chars[i] = (chars[i].code xor (key + i)).toChar()
            }
            return String(chars)
        }
    }
}
