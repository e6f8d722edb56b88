package app.mapper

/** Posted on the event bus when the client enters a map (world). */
class MapEvent
