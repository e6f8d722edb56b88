package app.features;

/** The connected server as the exported API gives it. */
public record ServerInfo(String value) {}
