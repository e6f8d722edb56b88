/*
 * Returns a callable reference to `third` that stays bound to the given host instance.
 */
package host

fun hostThirdRef(host: PropertyHost) = host::third
