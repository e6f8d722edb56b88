/*
 * Holds a set of enabled Jackson features and answers whether a given DeserializationFeature or
 * MapperFeature is among them.
 */
package app.hud;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.MapperFeature;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/** The features in force while reading. */
public class ParseContext {
    public final Set<Enum<?>> enabled;

    public ParseContext(Enum<?>... enabled) {
        // The array is copied into a HashSet, so duplicates collapse and a call with no arguments
        // enables nothing.
        this.enabled = new HashSet<>(Arrays.asList(enabled));
    }

    public boolean isEnabled(DeserializationFeature f) {
        return enabled.contains(f);
    }

    public boolean isEnabled(MapperFeature f) {
        return enabled.contains(f);
    }
}
