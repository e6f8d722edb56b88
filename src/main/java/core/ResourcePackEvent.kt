package core

import bus.Cancellable

/**
 * Posted when the server sends a resource pack. Cancelling it stops vanilla's handling; with
 * [sendStatus] set the two status packets are sent in its place.
 */
class ResourcePackEvent : Cancellable() {
    var sendStatus: Boolean = false

    fun shouldSendStatus(): Boolean = sendStatus
}
