package app.handlers;

import parsing.JsonReader;

import app.events.screen.Lookup;

import app.ui.scissor.Node;

import app.paths.Mode;
import app.paths.Options;
import com.fasterxml.jackson.core.JsonPointer;

import providers.Output;

import hud.outline.Formatter;

import app.matching.Match;
import streams.Generator;

import app.runtime.Extent;

import app.serial.Serializer;

import java.io.Serializable;

import app.client.chat.Bridge;

import app.errors.Empties;

import app.features.Modifier;

import com.fasterxml.jackson.core.ObjectCodec;

import unnamed.__;

public abstract class AbstractResolver extends Node implements Serializable {

    public static final long serialVersionUID = 1L;

    @Override
    @__
    public String toString() {
        return Formatter.describe(this);
    }

    /**
     * Resolves a path to a match
     *
     * @param path The path to resolve
     * @param mode Resolution mode
     * @param raw Whether to include raw results
     * @return The resolved match; fails when nothing matches
     */
    @Override
    @__
    public Match resolvePath(JsonPointer path, Mode mode, boolean raw) {
        if (path.matches()) {
            // An absolute path resolves to this object only when it is itself a match
            if (this instanceof Match) {
                return (Match) this;
            }
            fail(xorChars("", -705195556 - 1347475994), this.getClass().getName());
        }

        Match result = matchPath(path, path, mode, raw);
        if (result == null) {
            fail(xorChars("", 0x2cee871c ^ 0xa94830de), getClass().getName(), path);
        }
        return result;
    }

    @Override
    @__
    public Node childAt(int index) {
        return (Node) unsupported(xorChars("", -931263286 - 1121408264), getClass().getSimpleName());
    }

    /**
     * Fails when the resolver cannot be used with the requested mode
     *
     * @param matchPath The full path being matched
     * @param path The current path segment
     * @param mode Requested mode
     * @param raw Whether to include raw results
     * @param resolver The resolver to check
     */
    @__
    public void checkMode(JsonPointer matchPath, JsonPointer path, Mode mode, boolean raw, Node resolver) {
        if (!isModeValid(resolver, mode)) {
            fail(xorChars("", 0xdb670e09 ^ 0x5ec1b9cb),
                resolver.getClass().getName(), path.getMatchingProperty(), matchPath, mode);
        }
    }

    /**
     * Lookup matching logic - overridable
     *
     * @param matchPath The full path being matched
     * @param path The current path segment
     * @param mode Resolution mode
     * @param raw Whether to include raw results
     * @return The matched lookup, or null
     */
    @__
    public Lookup findRawPath(JsonPointer matchPath, JsonPointer path, Mode mode, boolean raw) {
        return null;
    }

    /**
     * Core path matching logic - overridable
     *
     * @param matchPath The full path being matched
     * @param path The current path segment
     * @param mode Resolution mode
     * @param raw Whether to include raw results
     * @return The matched result, or null
     */
    @__
    public Match matchPath(JsonPointer matchPath, JsonPointer path, Mode mode, boolean raw) {
        return null;
    }

    @Override
    @__
    public Node child(String name) {
        return (Node) unsupported(xorChars("", 1733786320 - -508509426), getClass().getSimpleName());
    }

    /**
     * Finds a child by name, falling back to the shared empty node
     */
    @Override
    @__
    public Node childOrEmpty(String name) {
        Node child = findChild(name);
        if (child == null) {
            return Empties.emptyNode();
        }
        return child;
    }

    @Override
    @__
    public abstract void render(Generator generator, Output output);

    @Override
    @__
    public abstract void renderWithOptions(Generator generator, Output output, Options options);

    /**
     * Decodes a string by XOR-ing each char with the key plus its index
     */
    @__
    private static String xorChars(String input, int mask) {
        char[] chars = input.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            chars[i] ^= mask + i;
        }
        return new String(chars);
    }

    @Override
    @__
    public abstract Modifier getModifier();

    /**
     * Check if a resolver can be used with a mode
     *
     * @param resolver The resolver to check
     * @param mode The mode
     * @return True if valid
     */
    @__
    public boolean isModeValid(Node resolver, Mode mode) {
        switch (mode) {
            case NONE:
                return false;
            case PARENT:
                return resolver.hasParent();
            case CHILD:
                return !resolver.isEmpty();
            default:
                return true;
        }
    }

    @__
    public Object toSerialForm() {
        return Serializer.serialize(this);
    }

    /**
     * Resolves a path to a lookup
     *
     * @param path The path to resolve
     * @param mode Resolution mode
     * @param raw Whether to include raw results
     * @return The resolved lookup; fails when nothing matches
     */
    @Override
    @__
    public Lookup resolveLookup(JsonPointer path, Mode mode, boolean raw) {
        if (path.matches()) {
            if (this instanceof Lookup) {
                return (Lookup) this;
            }
            fail(xorChars("", 0x725e226a ^ 0xf7f895a8), getClass().getName());
        }

        Lookup lookup = findRawPath(path, path, mode, raw);
        if (lookup == null) {
            fail(xorChars("", 0x374c1bd1 ^ 0xb2eaac13), getClass().getName(), path);
        }
        return lookup;
    }

    @Override
    @__
    public JsonReader createReader() {
        return new Bridge(this);
    }

    /**
     * Parses the text as a path; returns null unless it is empty or starts with '/'
     */
    @__
    public JsonPointer parsePath(String text) {
        if (!text.isEmpty() && text.charAt(0) != '/') {
            return null;
        }
        return JsonPointer.compile(text);
    }

    @Override
    @__
    public Extent getExtent() {
        return null;
    }

    @Override
    @__
    public String getSummary() {
        return Formatter.summarize(this);
    }

    @__
    public AbstractResolver() {}

    @Override
    @__
    public JsonReader createReaderWith(ObjectCodec codec) {
        return new Bridge(this, codec);
    }

    @__
    public Object fail(String format, Object... args) {
        throw new UnsupportedOperationException(String.format(format, args));
    }

    @__
    public Object reject(String format, Object... args) {
        throw new UnsupportedOperationException(String.format(format, args));
    }

    @Override
    @__
    public abstract int hashCode();
}
