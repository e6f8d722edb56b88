package app.spec

import app.blockentity.ElementSpec
import app.client.chat.Insets
import color.ArgbColor

/** The spec a widget styled in these colours starts from: the colours take no room. */
val List<ArgbColor>.into: ElementSpec
    get() = Insets.create()
