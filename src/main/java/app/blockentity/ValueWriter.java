package app.blockentity;

import providers.Output;

import streams.Input;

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
    public void serialize(Bean value, Input g, Output provider) {
        g.writeStartObject();

        Map<String, Object> props = value.getProperties();
        for (Map.Entry<String, Object> entry : props.entrySet()) {
            writeEntry(entry, g);
        }

        g.writeEndObject();
    }

    @__
    public void writeEntry(Map.Entry entry, Input g) {
        g.writeFieldName((String) entry.getKey());
        writeValue(entry.getValue(), g);
    }

    @__
    public static void writeValue(Object _value, Input g) {
        if (_value instanceof Date) {
            long epoch = dateToEpoch((Date) _value);
            g.writeNumber(epoch);
        } else if (_value instanceof Instant) {
            long epoch = instantToEpochSecond((Instant) _value);
            g.writeNumber(epoch);
        } else if (_value instanceof Map) {
            writeMap((Map) _value, g);
        } else if (_value instanceof List) {
            writeList((List) _value, g);
        } else {
            g.writeObject(_value);
        }
    }

    @__
    public static long dateToEpoch(Date date) {
        long epoch = date.getTime();
        epoch = epoch / 1000;
        return epoch;
    }

    @__
    public static long instantToEpochSecond(Instant timestamp) {
        return timestamp.getEpochSecond();
    }

    @__
    public static void writeMap(Map map, Input g) {
        g.writeStartObject();

        map.forEach((key, _value) -> {
            g.writeFieldName((String) key);
            writeValue(_value, g);
        });

        g.writeEndObject();

    }

    @__
    public static void writeList(List vals, Input g) {
        g.writeStartArray();

        vals.forEach(
                _value -> writeValue(_value, g)
        );

        g.writeEndArray();
    }

}
