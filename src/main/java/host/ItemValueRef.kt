/*
 * Holds an unbound reference to `itemValue`, so callers must supply the `Item` receiver.
 */
package host

import hud.outline.Item

val ItemValueRef = Item::itemValue
