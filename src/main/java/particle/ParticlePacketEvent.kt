package particle

import app.events.screen.Anchored
import net.minecraft.class_2675

/** A particle packet that the client has just handled. */
data class ParticlePacketEvent(val packet: class_2675) : Anchored
