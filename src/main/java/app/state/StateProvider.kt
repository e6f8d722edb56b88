package app.state

/** A view's target and the condition under which it takes published values. */
class StateProvider(val target: String, private val enabled: () -> Boolean) {
    var published: String? = null

    fun condition(): Boolean = enabled()
}
