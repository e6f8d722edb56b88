/*
 * Returns a callable reference to `fourth` that stays bound to the given host instance.
 */
package host

fun hostFourthRef(host: PropertyHost) = host::fourth
