/*
 * Gives each JSON tree node a fallback for every operation, so a subclass overrides only what it
 * supports. Path resolution throws UnsupportedOperationException naming the runtime class. Child
 * lookups and type or kind queries give null. Writes that carry options ignore them and fall back
 * to plain render or serialize. Readers wrap this node in a Bridge, and the text forms come from
 * Formatter.summarize.
 */
package app.ui.scissor;

import app.client.chat.Bridge;
import app.errors.Empties;
import com.fasterxml.jackson.core.ObjectCodec;
import com.fasterxml.jackson.core.JsonToken;
import app.events.screen.Lookup;
import com.fasterxml.jackson.databind.node.JsonNodeType;
import app.features.Modifier;
import app.matching.Match;
import app.paths.Mode;
import com.fasterxml.jackson.core.JsonPointer;
import app.runtime.Extent;
import hud.outline.Formatter;
import parsing.JsonReader;
import providers.Output;
import streams.Generator;

/**
 * A node of a JSON tree. Writing is {@link #render} or {@link #serialize}, one calling the other:
 * a subclass gives one of them.
 */
public abstract class Node {

    /**
     * Neither mode nor raw is read here; resolveLookup below fails the same way.
     */
    public Match resolvePath(JsonPointer path, Mode mode, boolean raw) {
        throw new UnsupportedOperationException(getClass().getName());
    }

    public Lookup resolveLookup(JsonPointer path, Mode mode, boolean raw) {
        throw new UnsupportedOperationException(getClass().getName());
    }

    public Node childAt(int index) {
        return null;
    }

    public Node child(String name) {
        return null;
    }

    public Node findChild(String name) {
        return null;
    }

    /**
     * Unlike child and findChild, which give null, this returns Empties.emptyNode(), so callers
     * can chain further calls without checking for null.
     */
    public Node childOrEmpty(String name) {
        return Empties.emptyNode();
    }

    public void render(Generator generator, Output output) {
        serialize(generator, output);
    }

    public void serialize(Generator generator, Output output) {
        render(generator, output);
    }

    /**
     * The options are dropped, so a typed or option-carrying write gives the same output as a
     * plain one unless a subclass overrides it.
     */
    public void renderWithOptions(Generator generator, Output output, app.paths.Options options) {
        render(generator, output);
    }

    public void serializeWithType(Generator generator, Output output, app.options.Options options) {
        serialize(generator, output);
    }

    public Modifier getModifier() {
        return null;
    }

    public JsonToken asToken() {
        return null;
    }

    public JsonReader createReader() {
        return new Bridge(this);
    }

    public JsonReader createReaderWith(ObjectCodec codec) {
        return new Bridge(this, codec);
    }

    public Extent getExtent() {
        return null;
    }

    public String getSummary() {
        return Formatter.summarize(this);
    }

    /**
     * There is no indenting of its own: the result is the same text as getSummary unless one of
     * them is overridden.
     */
    public String toPrettyString() {
        return getSummary();
    }

    public boolean hasParent() {
        return false;
    }

    public boolean isEmpty() {
        return false;
    }

    public boolean isMissing() {
        return false;
    }

    public String asText() {
        return "";
    }

    /**
     * defaultValue is ignored, so the result is whatever asText() gives.
     */
    public String asText(String defaultValue) {
        return asText();
    }

    public Node require() {
        return this;
    }

    public Node requireNonNull() {
        return this;
    }

    /**
     * Returns this same instance, so the copy and the original are one object.
     */
    public Node deepCopy() {
        return this;
    }

    public JsonNodeType getNodeType() {
        return null;
    }

    public Object unsupported(String format, Object... args) {
        throw new IllegalArgumentException(String.format(format, args));
    }

    /**
     * Goes through unsupported and so always throws an IllegalArgumentException; it never returns
     * normally despite the Object return type.
     */
    public Object reportRequiredViolation(String format, Object... args) {
        return unsupported(format, args);
    }
}
