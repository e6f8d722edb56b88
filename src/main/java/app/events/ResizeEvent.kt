package app.events

/** Posted on the event bus when the game window is resized. */
class ResizeEvent
