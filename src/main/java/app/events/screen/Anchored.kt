package app.events.screen

/**
 * Base of the values handed around on the event bus. [currentTarget] is what the value is
 * anchored to; most carry none.
 */
interface Anchored {
    fun currentTarget(): Any? = null
}
