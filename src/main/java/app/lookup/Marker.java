/*
 * Declares no members; implementing it only tags a type.
 */
package app.lookup;

public interface Marker {

}
