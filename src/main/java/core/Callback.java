/*
 * Callback that receives a non-null property owner and event; handle's parameters use the bound
 * types, not N and E.
 */
package core;

import app.events.screen.ExtensionMarker;

import app.owner.PropertyOwner;

import org.jetbrains.annotations.NotNull;

import unnamed.__;

public interface Callback<N extends PropertyOwner, E extends ExtensionMarker> {
    @__
    void handle(@NotNull PropertyOwner o, @NotNull ExtensionMarker event);
}
