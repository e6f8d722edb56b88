package app.event;

import app.blockentity.*;
import com.fasterxml.jackson.core.JsonFactory;
import deserializers.ValueDeserializer;
import org.junit.jupiter.api.Test;
import parsing.JsonReader;
import payload.EventPayload;
import subtypes.NamedType;
import types.JavaType;

import java.io.IOException;
import java.util.*;

import static org.junit.jupiter.api.Assertions.*;

class TypedReadingTest {
    static class Base {}
    static class Foo extends Base {}
    static final MapperConfig<?> CFG = new MapperConfig<>(false);
    static final JavaType BASE = CFG.constructType(Base.class);

    static JsonReader reader(String json) throws IOException {
        JsonReader r = new JsonReader(new JsonFactory().createParser(json));
        r.nextToken();
        return r;
    }

    static Object read(String json, JavaType dflt) throws IOException {
        ClassNameTypeResolver ids = ClassNameTypeResolver.construct(CFG, BASE, List.of(new NamedType(Foo.class, "Foo")), false, true);
        Map<Class<?>, ValueDeserializer> ds = Map.of(Foo.class, (jp, c) -> jp.getInt(), Base.class, (jp, c) -> -jp.getInt());
        return new ArrayTypeDeserializer(BASE, ids, "type", false, dflt).readFromAny(reader(json), new Source(ds));
    }

    @Test
    void wrapperArray() throws IOException {
        assertEquals(5, read("[\"Foo\", 5]", null));
        assertNull(read("[\"Foo\"]", null));
        assertEquals(-3, read("3", BASE));
        for (String bad : new String[]{"3", "[{}, 5]", "[\"Foo\", 5, 6]"})
            assertThrows(IOException.class, () -> read(bad, null));
    }

    static class Holder { Object value; int sets; }

    static final EventPayload PROP = new EventPayload() {
        public Object convert(Object i) { return ((Holder) i).value; }
        public Object deserialize(JsonReader jp, Source c) throws IOException { return jp.getString(); }
        @SuppressWarnings("unchecked")
        public Object deserialize(JsonReader jp, Source c, Object into) throws IOException { ((List<Object>) into).add(jp.getString()); return into; }
        public void setValue(Object i, Object v) { ((Holder) i).value = v; ((Holder) i).sets++; }
        public Object merge(Object i, Object v) { setValue(i, v); return i; }
    };

    @Test
    void delegatingSetAndMerge() throws IOException {
        DelegatingDeserializer d = DelegatingDeserializer.create(null, PROP);
        Holder h = new Holder();
        d.deserializeAndSet(reader("\"a\""), null, h);
        assertEquals("a", h.value);
        h.value = new ArrayList<>();
        d.deserializeAndSet(reader("\"b\""), null, h);
        d.setValue(h, null);
        assertSame(h, d.merge(h, null));
        assertEquals(List.of("b"), h.value);
        assertEquals(1, h.sets);
        h.value = null;
        assertSame(h, d.deserializeAndMerge(reader("\"c\""), null, h));
        assertEquals("c", h.value);
    }
}
