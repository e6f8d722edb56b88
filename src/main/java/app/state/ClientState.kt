package app.state

/** A labelled state of the client; the current one is what the last [StateRunner] found. */
class ClientState(private val label: String) {
    fun label(): String = label

    companion object {
        @Volatile
        internal var current: ClientState? = null

        fun current(): ClientState? = current
    }
}
