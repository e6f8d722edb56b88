/*
 * Tests ClassNameTypeResolver ids and lookups, ArrayTypeDeserializer's reading of [typeId, value]
 * wrappers, and DelegatingDeserializer set and merge, all over JsonReader on Jackson parsers. A is
 * the base type named "Named" by annotation, B is its subtype, and C is abstract.
 */
package app.event;

import app.blockentity.*;
import com.fasterxml.jackson.annotation.JsonTypeName;
import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.databind.ObjectMapper;
import deserializers.ValueDeserializer;
import com.fasterxml.jackson.databind.MapperFeature;
import org.junit.jupiter.api.Test;
import parsing.SettableProperty;
import parsing.JsonReader;
import payload.PropertyAccessor;
import subtypes.NamedType;
import com.fasterxml.jackson.databind.JavaType;

import java.io.IOException;
import java.util.*;

import static org.junit.jupiter.api.Assertions.*;

class TypedReadingTest {
    @JsonTypeName("Named") static class A {}
    static class B extends A {}
    static abstract class C {}
    static final MapperConfig<?> CFG = new MapperConfig<>(false);
    static final JavaType BASE = CFG.constructType(A.class);

    /**
     * Builds a resolver for base A: a serialization resolver passes ser true and the last flag
     * false, and a deserialization resolver passes the reverse.
     */
    static ClassNameTypeResolver make(MapperConfig<?> cfg, boolean ser, NamedType... subs) {
        return ClassNameTypeResolver.construct(cfg, BASE, List.of(subs), ser, !ser);
    }

    @Test
    void typeIds() {
        MapperConfig<?> ci = new MapperConfig<>(false, MapperFeature.ACCEPT_CASE_INSENSITIVE_VALUES);
        for (boolean both : new boolean[]{true, false})
            assertThrows(IllegalArgumentException.class, () -> ClassNameTypeResolver.construct(CFG, null, null, both, both));
        ClassNameTypeResolver ser = make(new MapperConfig<>(true), true, new NamedType(B.class, "bee"));
        assertEquals("bee", ser.idFromValue(new B()));
        // With no registered name, A's id comes from its JsonTypeName; with no name at all, the
        // class name is used without its package but keeping the enclosing class.
        assertEquals("Named", ser.idFromValue(new A()));
        assertEquals("TypedReadingTest$A", make(CFG, true).idFromValueAndType(null, A.class));
        NamedType a = new NamedType(A.class, "x"), b = new NamedType(B.class, "X"), c = new NamedType(C.class, null);
        // With case-insensitive values, "x" and "X" collide; in either registration order B wins,
        // and the known ids hold only "x", because unnamed C adds none.
        for (ClassNameTypeResolver r : List.of(make(ci, false, a, b, c), make(ci, false, b, a, c))) {
            assertEquals(B.class, r.typeFromId(null, "x").getRawClass());
            assertEquals("[x]", r.getKnownTypeIds());
        }
    }

    static JsonReader reader(String json) throws IOException {
        JsonReader r = new JsonReader(new JsonFactory().createParser(json));
        r.nextToken();
        return r;
    }

    static Object read(String json, JavaType dflt) throws IOException {
        return read(json, dflt, false, (jp, c) -> jp.getInt());
    }

    static Object read(String json, JavaType dflt, boolean visible, ValueDeserializer b) throws IOException {
        // B is read through the given deserializer and A as the negated int, so each result shows
        // which type was chosen.
        Map<Class<?>, ValueDeserializer> ds = Map.of(B.class, b, A.class, (jp, c) -> -jp.getInt());
        return new ArrayTypeDeserializer(BASE, make(CFG, false, new NamedType(B.class, "Foo")), "kind", visible, dflt)
                .readFromAny(reader(json), new Source(ds));
    }

    @Test
    void wrapperArray() throws IOException {
        assertEquals(5, read("[\"Foo\", 5]", null));
        ValueDeserializer map = (jp, c) -> new ObjectMapper().readValue(jp.parser, Map.class);
        // With visible true, the id is put back into the object value as its "kind" property; with
        // false, the object comes back as written.
        assertEquals(Map.of("kind", "Foo", "x", 1), read("[\"Foo\", {\"x\": 1}]", null, true, map));
        assertEquals(Map.of("x", 1), read("[\"Foo\", {\"x\": 1}]", null, false, map));
        assertNull(read("[\"Foo\"]", null));
        // A bare value with default type BASE is read as A, so 3 becomes -3.
        assertEquals(-3, read("3", BASE));
        // A bare scalar with no default, an object in the id slot and a third element are each
        // rejected with a message that starts "Expected".
        for (String bad : new String[]{"3", "[{}, 5]", "[\"Foo\", 5, 6]"})
            assertTrue(assertThrows(IOException.class, () -> read(bad, null)).getMessage().startsWith("Expected"));
    }

    static class Holder { Object value; }

    static final PropertyAccessor ACCESSOR = i -> ((Holder) i).value;

    /**
     * Counts setValue calls so the test can tell which property set a value; its merging
     * deserialize appends to a StringBuilder.
     */
    static class Prop implements SettableProperty {
        int sets;
        public Object deserialize(JsonReader jp, Source c) throws IOException { return jp.getString(); }
        public Object deserialize(JsonReader jp, Source c, Object into) throws IOException { ((StringBuilder) into).append(jp.getString()); return into; }
        public void setValue(Object i, Object v) { ((Holder) i).value = v; sets++; }
        public Object merge(Object i, Object v) { setValue(i, v); return i; }
    }

    @Test
    void delegatingSetAndMerge() throws IOException {
        Prop prop = new Prop(), other = new Prop();
        DelegatingDeserializer d = DelegatingDeserializer.create(prop, ACCESSOR);
        Holder h = new Holder();
        d.deserializeAndSet(reader("\"a\""), null, h);
        assertEquals("a", h.value);
        h.value = new StringBuilder("a");
        // h.value is now a StringBuilder, so "b" is merged into it; neither that merge nor
        // setValue(h, null) calls prop.setValue, since sets stays at 1 and the builder reads "ab".
        d.deserializeAndSet(reader("\"b\""), null, h);
        d.setValue(h, null);
        assertEquals("ab", h.value.toString());
        assertEquals(1, prop.sets);
        h.value = null;
        // With the current value null, merge sets the read value and returns the holder.
        assertSame(h, d.deserializeAndMerge(reader("\"c\""), null, h));
        assertEquals("c", h.value);
        ((DelegatingDeserializer) d.withDelegate(other)).deserializeAndSet(reader("\"d\""), null, new Holder());
        // The merge raised prop's count to 2, and the copy from withDelegate sent its set to other
        // alone.
        assertEquals(List.of(2, 1), List.of(prop.sets, other.sets));
    }
}
