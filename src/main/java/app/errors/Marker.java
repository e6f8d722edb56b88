/*
 * Declares no members, so implementing it only tags a type.
 */
package app.errors;

public interface Marker {

}
