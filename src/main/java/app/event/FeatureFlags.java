package app.event;

import app.features.ServerProvider;

/** Switches of the client's features, and the server provider the start sets. */
public final class FeatureFlags {
    public static final FeatureFlags instance = new FeatureFlags();
    public static ServerProvider serverProvider;

    public boolean clanChatEnabled;

    public boolean isClanChatEnabled() {
        return clanChatEnabled;
    }
}
