package app.owner

/** Anything that owns bound values and an event dispatcher (see [app.binding.ElementBinder]). */
interface PropertyOwner
