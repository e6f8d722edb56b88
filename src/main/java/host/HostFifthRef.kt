/*
 * Returns a callable reference to `fifth` that stays bound to the given host instance.
 */
package host

fun hostFifthRef(host: PropertyHost) = host::fifth
