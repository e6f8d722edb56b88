package app.mapper

import app.blockentity.ElementSpec

/** A request to clip to a region: its position, which axes it clips, and whether it is registered. */
data class ScissorRequest(
    val x: ElementSpec?,
    val y: ElementSpec?,
    val width: Boolean,
    val height: Boolean,
    val registerScissor: Boolean,
)
