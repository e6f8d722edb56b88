/*
 * Three-state classification named by its constants; the constructor does nothing.
 */
package app.mapper;

import app.annotations.Binding;

public enum Nullness {

	ALWAYS_NULL, CONSTANT, DYNAMIC;

	@Binding
	Nullness() {
	}
}
