package app.hud;

import com.fasterxml.jackson.core.util.JsonParserSequence;
import parsing.JsonReader;

/** Joins readers into one that reads them in turn. */
public class ReaderWrapper {
    public static JsonReader wrap(boolean checkForExisting, JsonReader first, JsonReader second) {
        return new JsonReader(JsonParserSequence.createFlattened(checkForExisting, first.parser, second.parser));
    }
}
