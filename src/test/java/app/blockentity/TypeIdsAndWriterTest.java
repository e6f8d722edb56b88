package app.blockentity;

import com.fasterxml.jackson.annotation.JsonTypeName;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.ObjectMapper;
import org.junit.jupiter.api.Test;
import streams.Input;
import subtypes.NamedType;

import java.io.StringWriter;
import java.time.Instant;
import java.util.*;

import static mapping.ReaderFeature.ACCEPT_CASE_INSENSITIVE_VALUES;
import static org.junit.jupiter.api.Assertions.*;

class TypeIdsAndWriterTest {
    @JsonTypeName("Named") static class A {}
    static class B extends A {}
    static abstract class C {}

    static ClassNameTypeResolver make(MapperConfig<?> cfg, boolean ser, NamedType... subs) {
        return ClassNameTypeResolver.construct(cfg, cfg.constructType(A.class), List.of(subs), ser, !ser);
    }

    @Test
    void typeIds() {
        MapperConfig<?> plain = new MapperConfig<>(false), ci = new MapperConfig<>(false, ACCEPT_CASE_INSENSITIVE_VALUES);
        for (boolean both : new boolean[]{true, false})
            assertThrows(IllegalArgumentException.class, () -> ClassNameTypeResolver.construct(plain, null, null, both, both));
        ClassNameTypeResolver ser = make(new MapperConfig<>(true), true, new NamedType(B.class, "bee"));
        assertEquals("bee", ser.idFromValue(new B()));
        assertEquals("Named", ser.idFromValue(new A()));
        assertEquals("TypeIdsAndWriterTest$A", make(plain, true).idFromValueAndType(null, A.class));
        NamedType a = new NamedType(A.class, "x"), b = new NamedType(B.class, "X"), c = new NamedType(C.class, null);
        for (ClassNameTypeResolver r : List.of(make(ci, false, a, b, c), make(ci, false, b, a, c))) {
            assertEquals(B.class, r.typeFromId(null, "x").getRawClass());
            assertEquals("[x]", r.getKnownTypeIds());
        }
        assertEquals(A.class, make(plain, false, a, b).typeFromId(null, "x").getRawClass());
    }

    @Test
    void beanWriter() throws Exception {
        StringWriter w = new StringWriter();
        JsonGenerator g = new ObjectMapper().createGenerator(w);
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("d", new Date(5000));
        p.put("i", Instant.ofEpochSecond(7));
        p.put("m", Map.of("l", List.of(1, "a")));
        new ValueWriter<Bean>(Bean.class).serialize(() -> p, new Input(g), null);
        g.flush();
        assertEquals("{\"d\":5,\"i\":7,\"m\":{\"l\":[1,\"a\"]}}", w.toString());
    }
}
