package core;

import app.events.screen.Event2;

import owner.PropertyOwner;

import org.jetbrains.annotations.NotNull;

import unnamed.__;

public interface Callback<N extends PropertyOwner, E extends Event2> {
    @__
    void handle(@NotNull PropertyOwner o, @NotNull Event2 event);
}
