/*
 * Marker implementation with no state or behaviour of its own.
 */
package app.mapper;

import app.annotations.Binding;
import app.events.screen.ExtensionMarker;

public class EmptyModule implements ExtensionMarker {

	@Binding
	public EmptyModule() {
	}
}
