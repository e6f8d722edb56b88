package app.state

import app.ui.scissor.StateRegistry
import net.minecraft.class_310

/** Works out the state of [client] (active in a world, none without one) and makes it the current one. */
class StateRunner(private val client: class_310?) {
    fun execute() {
        ClientState.current = client?.field_1687?.let { ClientState(StateRegistry.decodeText("", 1541587369 - -1685716512)) }
    }
}
