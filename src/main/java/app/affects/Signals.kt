package app.affects

import app.handlers.Element

/** Makes row elements and hands each to its configure block. */
object Signals {
    fun on(configure: (Element) -> Unit): Element = Element().also(configure)

    fun onSignal(configure: (Element) -> Unit): Element = on(configure)
}
