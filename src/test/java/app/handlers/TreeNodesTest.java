/*
 * Tests AbstractResolver's path resolution and childOrEmpty through a minimal Leaf, along with the
 * MissingNode singleton, JsonType's JSON names, JsonAdapter.readAs type checks, and the Bean and
 * FloatLabel writers over a Generator.
 */
package app.handlers;

import app.blockentity.*;
import app.environment.FloatLabel;
import app.errors.*;
import app.features.Modifier;
import app.mapper.MapperConfig;
import app.matching.Match;
import app.paths.*;
import app.ui.scissor.Node;
import com.fasterxml.jackson.core.*;
import core.JsonAdapter;
import org.junit.jupiter.api.Test;
import parsing.JsonReader;
import providers.Output;
import streams.Generator;

import java.io.*;
import java.time.Instant;
import java.util.*;
import java.util.function.Consumer;

import static org.junit.jupiter.api.Assertions.*;

class TreeNodesTest {
    /**
     * Only the child "k" exists, in both matchPath and findChild; the rendering methods do
     * nothing.
     */
    static class Leaf extends AbstractResolver {
        Node kid;
        public Match matchPath(JsonPointer m, JsonPointer p, Mode mode, boolean raw) { return "k".equals(p.getMatchingProperty()) ? (Match) kid : null; }
        public Node findChild(String n) { return "k".equals(n) ? kid : null; }
        public void render(Generator i, Output o) { }
        public void renderWithOptions(Generator i, Output o, Options x) { }
        public Modifier getModifier() { return null; }
        public int hashCode() { return 1; }
    }

    /**
     * Obj differs from Leaf only in being a Match, and only Obj resolves the empty path to itself;
     * Leaf throws.
     */
    static class Obj extends Leaf implements Match { }

    @Test
    void pathsChildrenAndMissingNode() {
        Obj o = new Obj();
        o.kid = new Obj();
        assertSame(o, o.resolvePath(o.parsePath(""), Mode.ALL, false));
        assertSame(o.kid, o.resolvePath(o.parsePath("/k"), Mode.ALL, false));
        // An unknown step "/x" throws instead of giving a missing node.
        assertThrows(UnsupportedOperationException.class, () -> o.resolvePath(o.parsePath("/x"), Mode.ALL, false));
        assertThrows(UnsupportedOperationException.class, () -> new Leaf().resolvePath(o.parsePath(""), Mode.ALL, false));
        assertSame(o.kid, o.childOrEmpty("k"));
        Node m = o.childOrEmpty("x");
        assertSame(MissingNode.getInstance(), m);
        assertTrue(m.isMissing());
        assertEquals(JsonToken.NOT_AVAILABLE, m.asToken());
        assertThrows(IllegalArgumentException.class, m::require);
    }

    @Test
    void schemaNamesAndScalars() throws Exception {
        assertEquals("\"integer\"", MapperConfig.getMapper().writeValueAsString(JsonType.INTEGER));
        assertEquals(JsonType.ARRAY, MapperConfig.getMapper().readValue("\"array\"", JsonType.class));
        JsonReader r = new JsonReader(new JsonFactory().createParser("[\"s\", 2]"));
        r.nextToken();
        r.nextToken();
        assertEquals("s", JsonAdapter.readAs(r, null, Object.class));
        r.nextToken();
        assertEquals(2, JsonAdapter.readAs(r, null, Number.class));
        // readAs returns the value when it is an instance of the requested type; the number 2
        // requested as String gives null, not an error.
        assertNull(JsonAdapter.readAs(r, null, String.class));
    }

    /**
     * Runs write against a fresh generator over a StringWriter, then flushes before reading,
     * because the generator buffers its output.
     */
    static String written(Consumer<Generator> write) throws IOException {
        StringWriter w = new StringWriter();
        JsonGenerator g = new JsonFactory().createGenerator(w);
        write.accept(new Generator(g));
        g.flush();
        return w.toString();
    }

    @Test
    void beanAndLabelWriters() throws Exception {
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("d", new Date(5000));
        p.put("i", Instant.ofEpochSecond(7));
        p.put("m", Map.of("l", List.of(1, "a")));
        // Date and Instant are written as epoch seconds (5000 ms gives 5, and ofEpochSecond(7)
        // gives 7), nested maps and lists are written as they are, and the LinkedHashMap keeps the
        // keys in d, i, m order.
        assertEquals("{\"d\":5,\"i\":7,\"m\":{\"l\":[1,\"a\"]}}",
                written(i -> new ValueWriter<Bean>(Bean.class).serialize(() -> p, i, null)));
        // The label is written as its quoted name, even though its value supplier returns null.
        assertEquals("\"lbl\"", written(i -> FloatLabel.create("lbl", () -> null, null, null).format(null, null, new Output(null, i))));
    }
}
