package app.events

/** Posted on the event bus when a screen is initialised or resized (see ScreenHooks.onScreenInit). */
class ResizeEvent
