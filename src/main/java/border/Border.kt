package border

import app.blockentity.ElementSpec
import app.client.chat.Insets

/** A border bound to a widget; [hoverBottom] draws it below while hovered, [hoverHeight] high. */
data class Border(val hoverBottom: Boolean = false, val hoverHeight: ElementSpec = Insets.of())
