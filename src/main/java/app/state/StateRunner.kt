package app.state

import net.minecraft.class_310

/** Works out the state of [client] (none without a client) and makes it the current one. */
class StateRunner(private val client: class_310?) {
    fun execute() {
        ClientState.current = client?.let { ClientState(if (it.field_1687 != null) "world" else "menu") }
    }
}
