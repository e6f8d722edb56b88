package bus

import app.events.screen.Anchored

/**
 * An event that a subscriber can cancel; see [EventBus.postCancelable].
 */
abstract class Cancellable : Anchored {
    var isCancelled: Boolean = false
}
