package internal.support

import app.events.screen.ExtensionMarker

/** Tells an owner that its environment changed. */
class Environment : ExtensionMarker
