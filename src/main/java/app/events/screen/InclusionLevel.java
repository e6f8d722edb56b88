package app.events.screen;

/** Which property values are written, named as Jackson's JsonInclude.Include. */
public enum InclusionLevel {
    NON_EMPTY
}
