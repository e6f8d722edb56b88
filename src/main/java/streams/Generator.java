/*
 * Wraps a Jackson JsonGenerator so callers write JSON tokens without checked exceptions; each
 * write method passes its generator call to io as a Step. The generator field stays public, so
 * direct writes on it go to the same output.
 */
package streams;

import com.fasterxml.jackson.core.JsonGenerator;

import java.io.IOException;
import java.io.UncheckedIOException;

/** Writes JSON through a Jackson generator. */
public class Generator {
    public final JsonGenerator generator;

    public Generator(JsonGenerator generator) {
        this.generator = generator;
    }

    interface Step {
        void run() throws IOException;
    }

    /**
     * Runs the step at once; an IOException from it leaves as an UncheckedIOException that keeps
     * the original as its cause.
     */
    static void io(Step s) {
        try {
            s.run();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void writeStartObject() { io(generator::writeStartObject); }

    public void writeEndObject() { io(generator::writeEndObject); }

    public void writeStartArray() { io(generator::writeStartArray); }

    public void writeEndArray() { io(generator::writeEndArray); }

    public void writeNull() { io(generator::writeNull); }

    public void writeFieldName(String name) { io(() -> generator.writeFieldName(name)); }

    public void writeNumber(long v) { io(() -> generator.writeNumber(v)); }

    public void writeObject(Object v) { io(() -> generator.writeObject(v)); }
}
