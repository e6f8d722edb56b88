package app.config

import app.blockentity.HudWidget
import app.features.ElementHandle
import kotlin.time.Duration

/** Attaches to the widget new text options under [name] and [duration], and hands them to [block]. */
fun HudWidget.createTextOptions(name: String, duration: Duration, block: (ElementHandle, HudWidget) -> Unit) {
    block(attach(TextOptionsHandle(name, duration)), this)
}

private data class TextOptionsHandle(val name: String, val duration: Duration) : ElementHandle
