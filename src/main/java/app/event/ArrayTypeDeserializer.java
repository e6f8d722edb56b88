/*
 * Reads polymorphic values written as a JSON array whose first element is the type id and whose
 * second is the value, for example ["Dog", {"name":"x"}]. Every readFrom entry point goes to
 * readTyped. That method prefers a type id the reader supplies itself. Otherwise it calls
 * readTypeId to take the array's first element and looks up a value deserializer for that id. For
 * an object value, when buffering applies, the id is replayed as a property ahead of the object's
 * tokens. After the value, the array must close.
 */
package app.event;

import parsing.JsonReader;

import app.events.screen.TypeIdResolver;

import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.core.JsonToken;

import polymorphic.TypeDeserializer;

import core.JsonAdapter;

import com.fasterxml.jackson.databind.JavaType;

import java.io.IOException;
import java.io.Serializable;

import app.blockentity.Source;

import deserializers.ValueDeserializer;

import app.mapper.TypeBuffer;

import app.hud.ReaderWrapper;

import config.BeanProperty;

import unnamed.Marked;

/**
 * Type deserializer for values wrapped in a JSON array whose first element is the type id.
 */
public class ArrayTypeDeserializer extends TypeDeserializer implements Serializable {
    public static final long serialVersionUID = 1;

    @Marked
    public ArrayTypeDeserializer(JavaType bt, TypeIdResolver idRes, String typePropertyName, boolean typeIdVisible, JavaType defaultImpl) {
        super(bt, idRes, typePropertyName, typeIdVisible, defaultImpl);
    }

    @Marked
    public Object readTyped(JsonReader jp, Source ctxt) throws IOException {
        // A type id that the reader carries itself takes priority, and the array wrapper handling
        // is then skipped entirely.
        if (jp.canReadTypeId()) {
            Object parserTypeId = jp.getTypeId();
            if (parserTypeId != null) {
                return readWithTypeId(jp, ctxt, parserTypeId);
            }
        }

        // Captured before readTypeId moves the reader, so the null-value and closing-bracket
        // checks below use the state at entry.
        boolean wrapped = jp.isWrapped();
        String typeId = readTypeId(jp, ctxt);
        ValueDeserializer deser = findValueDeserializer(ctxt, typeId);
        // For an object value, a token buffer holding typePropertyName and the id is put in front
        // of the remaining tokens. For ["Dog", {"name":"x"}] the value deserializer therefore sees
        // the id as a property next to name. Overriding skipsBuffering to return true turns this
        // off.
        if (bufferingEnabled && !skipsBuffering() && jp.isNext(JsonToken.START_OBJECT)) {
            TypeBuffer tb = ctxt.newTypeBuffer(jp);
            tb.reset();
            tb.writePropertyName(typePropertyName);
            tb.writeTypeId(typeId);

            jp.consume();
            jp = ReaderWrapper.wrap(false, tb.replay(jp), jp);
            jp.nextToken();
        }

        if (wrapped) {
            // An array holding only the id, such as ["Dog"], has no value, so the deserializer's
            // null value is returned instead.
            if (jp.peekToken() == JsonToken.END_ARRAY) {
                return deser.nullValue(ctxt);
            }
        }
        Object value = deser.deserialize(jp, ctxt);
        // The wrapper must close right after the value, and any further element is reported
        // against the base type.
        if (wrapped && jp.nextToken() != JsonToken.END_ARRAY) {
            ctxt.reportUnexpected(baseType(), JsonToken.END_ARRAY, unscramble("", 1511666587 - 1054022136));
        }
        return value;
    }

    @Override
    @Marked
    public Object readFromObject(JsonReader jp, Source ctxt) throws IOException {
        return readTyped(jp, ctxt);
    }

    @Override
    @Marked
    public Object readFromArray(JsonReader jp, Source ctxt) throws IOException {
        return readTyped(jp, ctxt);
    }

    @Override
    @Marked
    public Object readFromScalar(JsonReader jp, Source ctxt) throws IOException {
        return readTyped(jp, ctxt);
    }

    @Override
    @Marked
    public Object readFromAny(JsonReader jp, Source ctxt) throws IOException {
        return readTyped(jp, ctxt);
    }

    /**
     * Unwrapped input is accepted only when a default implementation is configured; the resolver's
     * default id is then returned without reading any token. For wrapped input the next token must
     * be a scalar, so numbers or booleans also work as ids. Its text is returned and the reader is
     * moved one token on, to the value. Failures are reported through the context and give null.
     */
    @Marked
    public String readTypeId(JsonReader jp, Source ctxt) throws IOException {
        JsonToken t;

        if (!jp.isWrapped()) {
            if (defaultImpl != null) { // allow default with unwrapped
                return typeIdResolver.defaultTypeId();
            }

            ctxt.reportUnexpected(baseType(), JsonToken.START_ARRAY, unscramble("", 328509593 + 129134858) +
                    describeTypeId());
            return null;
        }

        t = jp.nextToken();
        if (t == JsonToken.VALUE_STRING || (t != null && t.isScalarValue())) {
            String result = jp.readString();
            jp.nextToken(); // skip past String
            return result;
        }
        ctxt.reportUnexpected(baseType(),
                JsonToken.VALUE_STRING, unscramble("", 922522275 - 464877824),
                describeTypeId());
        return null;
    }

    @Marked
    public ArrayTypeDeserializer(ArrayTypeDeserializer src, BeanProperty property) {
        super(src, property);
    }

    @Override
    @Marked
    public JsonAdapter forProperty(BeanProperty prop) {
        // Returns this instance when it is already bound to the same property, compared by
        // identity; otherwise it makes a copy bound to prop.
        return (prop == property) ? this : new ArrayTypeDeserializer(this, prop);
    }

    @Override
    @Marked
    public JsonTypeInfo.As valueKind() {
        // Names the array-wrapper inclusion style handled here.
        return JsonTypeInfo.As.WRAPPER_ARRAY;
    }

    @Marked
    public boolean skipsBuffering() {
        // Returning false keeps the object buffering in readTyped active whenever bufferingEnabled
        // is set.
        return false;
    }

    @Marked
    private static String unscramble(String s, int key) {
        char[] chars = s.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            chars[i] = (char) (chars[i] ^ (key + i));
        }
        return new String(chars);
    }
}
