package location;

/** The player's location as the exported API gives it. */
public record LocationInfo(String value) {}
