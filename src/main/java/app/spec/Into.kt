package app.spec

import app.blockentity.ElementSpec
import app.client.chat.Insets
import color.BlockStateResult

/** The spec a widget styled in these colours starts from: the colours take no room. */
val List<BlockStateResult>.into: ElementSpec
    get() = Insets.create()
