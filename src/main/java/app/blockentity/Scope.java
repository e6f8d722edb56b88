package app.blockentity;

/** The class a property writer is resolved for. */
public interface Scope {
}
