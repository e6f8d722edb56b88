package app.client.chat

import app.widgets.Body

/** The panel a list of views is shown in. */
class Elevation : Body() {
    val layout: Body get() = this
}
