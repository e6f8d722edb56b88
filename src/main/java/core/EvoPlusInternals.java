package core;

/** Holds what the exported API asks; the start sets it. */
public final class EvoPlusInternals {
    public static LocationProvider provider;

    private EvoPlusInternals() {}
}
