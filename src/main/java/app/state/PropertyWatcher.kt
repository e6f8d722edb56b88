package app.state

import app.events.ScreenBase
import app.handlers.StateOwner

/**
 * Watches a property entry on each UI tick and marks its dependents dirty when the value changed.
 * With [attach], the entry's owner is a dependent from the start.
 */
class PropertyWatcher(private val entry: PropertyEntry, attach: Boolean) : ScreenBase() {
    private val dependents = mutableListOf<StateOwner>()
    private var last: Any? = entry.value

    init {
        if (attach) (entry.owner() as? StateOwner)?.let { dependents += it }
    }

    fun getDependents(): List<StateOwner> = dependents.toList()

    fun detach(owners: List<StateOwner>) {
        dependents -= owners.toSet()
    }

    override fun tickScreens() {
        val now: Any? = entry.value
        if (now != last) {
            last = now
            dependents.forEach { it.setDirty(value = true) }
        }
        super.tickScreens()
    }
}
