package binding

import app.binding.Dispatcher
import app.binding.ElementBinder
import app.owner.PropertyOwner

/** The owner's event dispatcher. */
val PropertyOwner.bus: Dispatcher get() = ElementBinder.dispatcherFor(this)
