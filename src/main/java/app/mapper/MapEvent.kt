package app.mapper

/** An event on the bus that ScreenHooks answers by sizing the UI; nothing in the mod posts it. */
class MapEvent
