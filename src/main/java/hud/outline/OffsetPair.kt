package hud.outline

import app.geom.Offset
import app.layout.Anchored

data class OffsetPair(val inner: Offset, val outer: Offset) : Anchored
