package app.hud;

import mapping.ReaderFeature;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/** The features in force while reading. */
public class ParseContext {
    public final Set<Enum<?>> enabled;

    public ParseContext(Enum<?>... enabled) {
        this.enabled = new HashSet<>(Arrays.asList(enabled));
    }

    public boolean isEnabled(CoercionFeature f) {
        return enabled.contains(f);
    }

    public boolean isEnabled(ReaderFeature f) {
        return enabled.contains(f);
    }
}
