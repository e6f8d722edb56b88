package app.ui.scissor

import app.features.ScreenHooks
import app.handlers.StateOwner
import app.state.ClientHolder
import app.state.ClientState
import app.state.PropertyEntry
import app.state.PropertyWatcher
import app.state.StateRunner

/**
 * Registry of watched property entries.
 *
 * Holds the map of property entries and their bound watchers.
 *
 * @property registry the registry field.
 */
public object StateRegistry {

    /**
     * Watchers by their property entry.
     */
    public val registry: MutableMap<PropertyEntry, PropertyWatcher> = mutableMapOf<PropertyEntry, PropertyWatcher>()

    internal fun decodeText(value: String, key: Int): String {
        val chars = value.toCharArray()
        for (index in chars.indices) {
            chars[index] = (chars[index].code xor (key + index)).toChar()
        }
        return String(chars)
    }

    /**
     * Returns whether the current client state has the expected label.
     */
    public fun isClientActive(): Boolean {
        val state = ClientState.current()
        return state?.label() == decodeText("", 1541587369 - -1685716512)
    }

    /**
     * Stops watching the given entry.
     *
     * @param spec the spec field.
     */
    public fun unwatch(spec: PropertyEntry) {
        val watcher = registry.remove(spec) ?: return
        watcher.detach(watcher.getDependents())
        ScreenHooks.unregister(watcher)
        val owner = spec.owner() as StateOwner
        owner.setDirty(value = false)
    }

    /**
     * Runs the state for the current client.
     */
    public fun runState() {
        StateRunner(ClientHolder.client()).execute()
    }

    /**
     * Watches the given entry, or returns its existing watcher.
     *
     * @param spec the entry to watch.
     * @param attach the attach field.
     */
    public fun watch(spec: PropertyEntry, attach: Boolean = true): PropertyWatcher {
        val current = registry[spec]
        if (current != null) {
            return current
        }

        val watcher = PropertyWatcher(spec, attach)
        registry[spec] = watcher
        ScreenHooks.register(watcher)
        val owner = spec.owner() as StateOwner
        owner.setDirty(value = true)
        return watcher
    }
}
