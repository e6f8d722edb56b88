package app.events.screen;

import com.fasterxml.jackson.databind.ObjectReader;

import java.io.IOException;

/** Parses JSON text into values of one type. */
public class ValueHandler {
    public final ObjectReader reader;

    public ValueHandler(ObjectReader reader) {
        this.reader = reader;
    }

    public Object parse(String text) throws IOException {
        return reader.readValue(text);
    }
}
