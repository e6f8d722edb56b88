/*
 * Serializes a Bean's property map as one JSON object through the Generator. writeValue dispatches
 * each value: Date and Instant become epoch-second numbers, and Map and List values recurse into
 * nested objects and arrays. Anything else goes to the generator's writeObject.
 */
package app.blockentity;

import providers.Output;

import streams.Generator;

import java.time.Instant;
import java.util.Date;
import java.util.List;
import java.util.Map;

import app.client.chat.BaseSerializer;

import unnamed.__;

/**
 * Writes a bean's properties as an object; dates and instants are written
 * as epoch seconds.
 */
public class ValueWriter<T extends Bean> extends BaseSerializer<T> {

    @__
    public ValueWriter(Class t) {
        super(t);
    }

    @Override
    @__
    public void serialize(Bean value, Generator g, Output provider) {
        g.writeStartObject();

        // Fields are written in the iteration order of the map that getProperties returns.
        for (Map.Entry<String, Object> entry : value.getProperties().entrySet()) {
            writeEntry(entry, g);
        }

        g.writeEndObject();
    }

    @__
    public void writeEntry(Map.Entry entry, Generator g) {
        // Property keys must be Strings; any other key type fails the cast with
        // ClassCastException.
        g.writeFieldName((String) entry.getKey());
        writeValue(entry.getValue(), g);
    }

    @__
    public static void writeValue(Object value, Generator g) {
        if (value instanceof Date) {
            g.writeNumber(dateToEpoch((Date) value));
        } else if (value instanceof Instant) {
            g.writeNumber(instantToEpochSecond((Instant) value));
        } else if (value instanceof Map) {
            writeMap((Map) value, g);
        } else if (value instanceof List) {
            writeList((List) value, g);
        } else {
            g.writeObject(value);
        }
    }

    @__
    public static long dateToEpoch(Date date) {
        // Integer division drops the milliseconds, so 1500 ms gives 1 and -1500 ms gives -1,
        // truncating toward zero.
        return date.getTime() / 1000;
    }

    @__
    public static long instantToEpochSecond(Instant timestamp) {
        return timestamp.getEpochSecond();
    }

    @__
    public static void writeMap(Map map, Generator g) {
        g.writeStartObject();

        map.forEach((key, value) -> {
            // Nested map keys are cast the same way, so they must be Strings too.
            g.writeFieldName((String) key);
            writeValue(value, g);
        });

        g.writeEndObject();

    }

    @__
    public static void writeList(List vals, Generator g) {
        g.writeStartArray();

        // Elements keep list order, and each is dispatched through writeValue, so dates inside
        // lists are written as numbers as well.
        vals.forEach(
                value -> writeValue(value, g)
        );

        g.writeEndArray();
    }

}
