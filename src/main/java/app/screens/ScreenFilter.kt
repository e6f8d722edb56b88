package app.screens

import app.events.screen.ScreenEventHooks
import net.minecraft.class_437

/** Tells the screens whose input goes to the mod's UI: those that carry the mod's context. */
object ScreenFilter {
    fun isFiltered(screen: class_437): Boolean = (screen as? ScreenEventHooks)?.context != null
}
