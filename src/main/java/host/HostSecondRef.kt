/*
 * Returns a callable reference to `second` that stays bound to the given host instance.
 */
package host

fun hostSecondRef(host: PropertyHost) = host::second
