/*
 * Thin wrapper over a Jackson JsonParser. Every call forwards to the parser, so the token position
 * is shared with anyone else who uses the public parser field.
 */
package parsing;

import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;

/** Reads JSON tokens through a Jackson parser. */
public class JsonReader {
    public final JsonParser parser;

    public JsonReader(JsonParser parser) {
        this.parser = parser;
    }

    public JsonToken nextToken() throws IOException {
        return parser.nextToken();
    }

    public JsonToken getToken() {
        return parser.currentToken();
    }

    /**
     * Does not look ahead: it returns the current token, the same as getToken.
     */
    public JsonToken peekToken() {
        return getToken();
    }

    public boolean isNext(JsonToken t) {
        return getToken() == t;
    }

    /**
     * True when the current token is the start of an array.
     */
    public boolean isWrapped() {
        return parser.isExpectedStartArrayToken();
    }

    /**
     * After this, getToken returns null until nextToken moves on.
     */
    public void consume() {
        parser.clearCurrentToken();
    }

    public String getString() throws IOException {
        return parser.getText();
    }

    /**
     * Returns the same as getString: the current token's text, not the next token's.
     */
    public String readString() throws IOException {
        return parser.getText();
    }

    public int getInt() throws IOException {
        return parser.getIntValue();
    }

    public double getDouble() throws IOException {
        return parser.getDoubleValue();
    }

    public boolean canReadTypeId() {
        return parser.canReadTypeId();
    }

    public Object getTypeId() throws IOException {
        return parser.getTypeId();
    }
}
