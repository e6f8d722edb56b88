/*
 * Empty marker interface; implementing it adds no members, only the type.
 */
package app.blockentity;

public interface SerialMarker {

}
