package app.events.screen

/** A value a screen control sends to its owner. */
class ScreenEvent(private val value: Any?) : ExtensionMarker {
    fun value(): Any? = value
}
