package app.events.screen

/** Marks a value that can be dispatched to an owner's handlers. */
interface ExtensionMarker
