package app.features

import app.state.StateProvider

/** The registered views. */
object Views {
    object Registry {
        private val views = LinkedHashMap<String, StateProvider>()

        fun all(): MutableMap<String, StateProvider> = views

        /** Publishes [value] for [provider]; null clears it. */
        fun publish(provider: StateProvider, value: String?) {
            provider.published = value
        }
    }
}
