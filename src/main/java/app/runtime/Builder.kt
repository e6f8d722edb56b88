package app.runtime

import app.blockentity.ElementSpec
import app.widgets.Body

/** A widget made by [hud.outline.Factory] under an id. */
class Builder(val id: String) : Body() {
    fun setInsets(insets: ElementSpec) = setPadding(insets)
}
