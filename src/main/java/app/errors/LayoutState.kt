package app.errors

import app.widgets.Body

/** A view made for a key by [app.mapper.ViewFactory]. */
class LayoutState(val key: String) : Body()
