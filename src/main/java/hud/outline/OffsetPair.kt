/*
 * Immutable pair of inner and outer offsets, usable as Anchored.
 */
package hud.outline

import app.geom.Offset
import app.events.screen.Anchored

data class OffsetPair(val inner: Offset, val outer: Offset) : Anchored
