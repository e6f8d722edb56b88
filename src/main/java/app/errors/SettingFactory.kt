package app.errors

import app.draw.DrawContext
import app.hud.NumericModel
import app.widgets.Body

/** Makes the control that edits a numeric setting. */
object SettingFactory {
    fun create(value: Any?, model: NumericModel<*>, precision: Int, configure: (DrawContext) -> Unit): DrawContext =
        Body().also(configure)
}
