/*
 * Base for polymorphic deserializers. Subclasses read a type id from object, array or scalar
 * input, and readWithTypeId then resolves it through the TypeIdResolver, falling back to
 * defaultImpl, and reads the value with that type's deserializer from the Source. The JsonAdapter
 * overrides just forward: readTyped* calls go to readFrom*, getKind to valueKind and forType to
 * forProperty. A copy made for a property keeps the base type, resolver, property name, visibility
 * flag and default type.
 */
package polymorphic;

import app.blockentity.Source;
import app.events.screen.TypeIdResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import config.BeanProperty;
import core.JsonAdapter;
import deserializers.ValueDeserializer;
import parsing.JsonReader;

import java.io.IOException;

import com.fasterxml.jackson.databind.JavaType;

/** Base of the deserializers that read a type id, then the value with the deserializer of that type. */
public abstract class TypeDeserializer extends JsonAdapter {
    public JavaType baseType;
    public TypeIdResolver typeIdResolver;
    /**
     * This is also what getName returns.
     */
    public String typePropertyName;
    /**
     * Type used when the resolver gives null for an id. When this is also null, an unknown id
     * throws.
     */
    public JavaType defaultImpl;
    public BeanProperty property;
    /** Whether the value is handed its type id too (the type id is visible). */
    public boolean bufferingEnabled;

    public TypeDeserializer(JavaType baseType, TypeIdResolver idRes, String typePropertyName, boolean typeIdVisible,
                            JavaType defaultImpl) {
        this.baseType = baseType;
        this.typeIdResolver = idRes;
        this.typePropertyName = typePropertyName;
        this.bufferingEnabled = typeIdVisible;
        this.defaultImpl = defaultImpl;
    }

    /**
     * Copy bound to a property: every setting comes from src, and only the property is new.
     */
    public TypeDeserializer(TypeDeserializer src, BeanProperty property) {
        this(src.baseType, src.typeIdResolver, src.typePropertyName, src.bufferingEnabled, src.defaultImpl);
        this.property = property;
    }

    public abstract Object readFromObject(JsonReader jp, Source ctxt) throws IOException;

    public abstract Object readFromArray(JsonReader jp, Source ctxt) throws IOException;

    public abstract Object readFromScalar(JsonReader jp, Source ctxt) throws IOException;

    public abstract Object readFromAny(JsonReader jp, Source ctxt) throws IOException;

    public abstract JsonAdapter forProperty(BeanProperty prop);

    public abstract JsonTypeInfo.As valueKind();

    public JavaType baseType() {
        return baseType;
    }

    public String describeTypeId() {
        // Names the base class in the unknown-id error message.
        return baseType.getRawClass().getName();
    }

    /** The deserializer for the type of the id; the default type's when the id is unknown. */
    public ValueDeserializer findValueDeserializer(Source ctxt, String typeId) throws IOException {
        // The resolver is asked first. A null result falls back to defaultImpl, and the
        // IOException naming the id and base class is raised only when both are null.
        JavaType type = typeIdResolver.typeFromId(ctxt, typeId);
        if (type == null) {
            type = defaultImpl;
        }
        if (type == null) {
            throw new IOException("Unknown type id '" + typeId + "' for " + describeTypeId());
        }
        return ctxt.findDeserializer(type);
    }

    public Object readWithTypeId(JsonReader jp, Source ctxt, Object typeId) throws IOException {
        // The id object is turned into a string with toString, and the chosen deserializer reads
        // from the reader's current position.
        return findValueDeserializer(ctxt, typeId.toString()).deserialize(jp, ctxt);
    }

    @Override
    public String getName() {
        return typePropertyName;
    }

    @Override
    public JsonTypeInfo.As getKind() {
        return valueKind();
    }

    @Override
    public Class getType() {
        // Raw class of the default implementation, or null when there is none.
        return defaultImpl == null ? null : defaultImpl.getRawClass();
    }

    @Override
    public Object readTypedFromObject(JsonReader reader, Source source) throws IOException {
        return readFromObject(reader, source);
    }

    @Override
    public Object readTypedFromArray(JsonReader reader, Source source) throws IOException {
        return readFromArray(reader, source);
    }

    @Override
    public Object readTypedFromScalar(JsonReader reader, Source source) throws IOException {
        return readFromScalar(reader, source);
    }

    @Override
    public Object readTypedFromAny(JsonReader reader, Source source) throws IOException {
        return readFromAny(reader, source);
    }

    @Override
    public TypeIdResolver getTypeIdResolver() {
        return typeIdResolver;
    }

    @Override
    public JsonAdapter forType(BeanProperty context) {
        return forProperty(context);
    }
}
