/*
 * Returns a callable reference to `first` that stays bound to the given host instance.
 */
package host

fun hostFirstRef(host: PropertyHost) = host::first
