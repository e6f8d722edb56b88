package app.config

import app.blockentity.HudWidget
import app.features.ElementHandle
import kotlin.time.Duration

/** Attaches to the widget new text options under [name] and [duration], in place of its earlier ones, and hands them to [block]. */
fun HudWidget.createTextOptions(name: String, duration: Duration, block: (ElementHandle, HudWidget) -> Unit) {
    attached.removeIf { it is TextOptionsHandle }
    block(attach(TextOptionsHandle(name, duration)), this)
}

private data class TextOptionsHandle(val name: String, val duration: Duration) : ElementHandle
