package app.hud

import app.events.screen.Anchored
import java.util.function.Consumer
import net.minecraft.class_3288

/** Posted when the builtin packs are registered; [profileAdder] takes extra pack profiles. */
data class BuiltinResourcePacksEvent(val profileAdder: Consumer<class_3288>) : Anchored
