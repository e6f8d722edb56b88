/*
 * Turns a tree node into a token parser. The node is written into a TokenBuffer, and the buffer is
 * then read back as a parser.
 */
package app.client.chat;

import com.fasterxml.jackson.core.ObjectCodec;
import app.ui.scissor.Node;
import com.fasterxml.jackson.databind.util.TokenBuffer;
import parsing.JsonReader;
import streams.Generator;

/** Reads a tree node as a token stream. */
public class Bridge extends JsonReader {
    public Bridge(Node node) {
        super(tokens(node).asParser());
    }

    public Bridge(Node node, ObjectCodec codec) {
        super(tokens(node).asParser(codec));
    }

    static TokenBuffer tokens(Node node) {
        // A null codec here; the second constructor passes its codec to the parser instead.
        TokenBuffer buffer = new TokenBuffer(null, false);
        // The node's whole content is written before any reading, so the buffer holds every token.
        node.render(new Generator(buffer), null);
        return buffer;
    }
}
