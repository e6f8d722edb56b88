package app.runtime

import app.events.screen.Anchored
import net.minecraft.class_1297

/** An entity whose equipment was just updated. */
data class EntityEvent(val entity: class_1297) : Anchored
