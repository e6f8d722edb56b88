/*
 * Renders a Node as a JSON string through Jackson. describe gives compact output, and summarize
 * gives indented output from the default pretty printer.
 */
package hud.outline;

import app.ui.scissor.Node;
import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonGenerator;
import streams.Generator;

import java.io.IOException;
import java.io.StringWriter;
import java.io.UncheckedIOException;

/** Writes nodes as JSON text. */
public class Formatter {
    public static String describe(Node node) {
        return write(node, false);
    }

    public static String summarize(Node node) {
        return write(node, true);
    }

    static String write(Node node, boolean pretty) {
        StringWriter out = new StringWriter();
        // Try-with-resources closes the generator, which flushes its buffered text into the
        // StringWriter before toString reads it. An IOException is rethrown unchecked.
        try (JsonGenerator generator = new JsonFactory().createGenerator(out)) {
            if (pretty) {
                generator.useDefaultPrettyPrinter();
            }
            // The node writes through a Generator wrapped around the Jackson generator, with null
            // as the second argument.
            node.render(new Generator(generator), null);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toString();
    }
}
