/*
 * Abstract hook for choosing a serializer and type options for a Java type, with variants tied to
 * a scope or spec. resolveFor is the preferred entry point, but it only takes the configuration
 * from the output and forwards to the deprecated resolve. Subclasses must therefore still
 * implement resolve.
 */
package app.event;

import typing.Options;

import providers.Output;

import com.fasterxml.jackson.databind.JavaType;

import serializer.ContextualSerializer;

import app.spec.Spec;

import app.hud.Scope;

import config.SerializationConfig;

import unnamed.Marked;

/**
 * Resolves serializers and type options for Java types.
 */
public abstract class TypedCodec {

    /**
     * @deprecated Use {@link #resolveFor(Output, JavaType, ContextualSerializer)} instead.
     */
    @Deprecated
    @Marked
    public abstract ContextualSerializer resolve(SerializationConfig config, JavaType type, ContextualSerializer delegate);

    @Marked
    public ContextualSerializer resolveFor(Output output, JavaType type, ContextualSerializer delegate) {
        // Overriding only this method leaves callers of resolve unaffected.
        return resolve(output.getConfig(), type, delegate);
    }

    @Marked
    public TypedCodec() {}

    @Marked
    public abstract Options optionsFor(SerializationConfig config, JavaType type);

    @Marked
    public abstract ContextualSerializer contextualize(Output output, JavaType type);

    @Marked
    public abstract TypedCodec withScope(Scope scope);

    @Marked
    public abstract TypedCodec withoutScope(Scope scope);

    @Marked
    public abstract TypedCodec withSpec(Spec spec);
}
