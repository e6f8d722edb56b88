package app.spec

import app.events.screen.Anchored
import net.minecraft.class_2561

/** A player's display name on its way to the screen; subscribers may replace [displayName]. */
data class DisplayNameEvent(val name: String, var displayName: class_2561?) : Anchored
