/*
 * Abstract base for type-aware JSON readers. Each subclass exposes a name, a JsonTypeInfo.As kind,
 * a type and a TypeIdResolver, and reads typed values at object, array, scalar or any-token
 * positions. The static readAs helper maps the reader's current scalar token to a plain Java value
 * when the requested class can hold it, and otherwise returns null. forType yields an adapter
 * bound to a given bean property.
 */
package core;

import app.blockentity.Source;
import com.fasterxml.jackson.core.JsonToken;
import app.events.screen.TypeIdResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

import parsing.JsonReader;

import com.fasterxml.jackson.databind.JavaType;

import config.BeanProperty;

import java.io.IOException;

import unnamed.__;

public abstract class JsonAdapter
{

    @__
    public JsonAdapter() { }

    @__
    public abstract String getName();

    @__
    public abstract JsonTypeInfo.As getKind();

    @__
    public abstract Class getType();

    @__
    public abstract Object readTypedFromObject(JsonReader reader, Source source) throws IOException;

    @__
    public abstract Object readTypedFromArray(JsonReader reader, Source source) throws IOException;

    @__
    public abstract Object readTypedFromScalar(JsonReader reader, Source source) throws IOException;

    @__
    public abstract Object readTypedFromAny(JsonReader reader, Source source) throws IOException;

    @__
    public static Object readAs(JsonReader parser,
            Source context, Class rawType) throws IOException {
        // When there is no current token, the result is null at once.
        JsonToken token = parser.getToken();
        if (token == null) {
            return null;
        }
        switch (token) {
            case VALUE_STRING:
                // isAssignableFrom asks whether a String fits in rawType, so Object or
                // CharSequence also match; e.g. rawType Integer with a string token falls through
                // to null.
                if (rawType.isAssignableFrom(String.class)) {
                    return parser.getString();
                }
                break;
            case VALUE_NUMBER_INT :
                // Only boxed wrappers match: int.class is not assignable from Integer.class, so a
                // primitive target gets null.
                if (rawType.isAssignableFrom(Integer.class)) {
                    return parser.getInt();
                }
                break;
            case VALUE_NUMBER_FLOAT :
                // Float tokens are never narrowed; rawType Float gives null because Double is not
                // assignable to Float.
                if (rawType.isAssignableFrom(Double.class)) {
                    return parser.getDouble();
                }
                break;
            case VALUE_TRUE:
                if (rawType.isAssignableFrom(Boolean.class)) {
                    return Boolean.TRUE;
                }
                break;
            case VALUE_FALSE:
                if (rawType.isAssignableFrom(Boolean.class)) {
                    return Boolean.FALSE;
                }
                break;
            // Object, array and null tokens end here and produce null, as does any type mismatch
            // above.
            default:
                break;
        }

        return null;
    }

    @__
    public static Object readAs(JsonReader parser, Source context, JavaType type)
                                                throws IOException {
        // Only the erased raw class is used, so the type's generic parameters play no part.
        return readAs(parser, context, type.getRawClass());
    }

    @__
    public abstract TypeIdResolver getTypeIdResolver();

    @__
    public boolean hasType() {
        return getType() != null;
    }

    @__
    public abstract JsonAdapter forType(BeanProperty context);


}
