/*
 * Checks how CoercionConfig chooses a coercion action: a per-class setting wins over a
 * logical-type setting, and that wins over the defaults. When nothing is set, the caller's
 * fallback or a context feature decides. It then checks that copy() is deep and that
 * MapperConfig's tree readers throw InputException on bad input.
 */
package app.mapper;

import app.errors.InputException;
import app.hud.ParseContext;
import com.fasterxml.jackson.databind.type.LogicalType;
import org.junit.jupiter.api.Test;

import static com.fasterxml.jackson.databind.DeserializationFeature.*;
import static com.fasterxml.jackson.databind.cfg.CoercionAction.*;
import static org.junit.jupiter.api.Assertions.*;
import static com.fasterxml.jackson.databind.cfg.CoercionInputShape.*;

class CoercionAndTreeTest {
    static final ParseContext NO = new ParseContext();

    @Test
    void actionsBySettingsThenFeatures() {
        CoercionConfig c = new CoercionConfig();
        c.settingFor(LogicalType.Enum).put(EmptyString, Fail);
        c.typeSetting(String.class).put(EmptyString, AsNull);
        // Long's setting has its flag off, so Long is expected to get the caller's fallback,
        // TryConvert, even though the Enum setting says Fail.
        c.typeSetting(Long.class).setFlag(false);
        assertEquals(AsNull, c.actionForEmptyString(NO, LogicalType.Enum, String.class, TryConvert));
        assertEquals(Fail, c.actionForEmptyString(NO, LogicalType.Enum, Integer.class, TryConvert));
        assertEquals(TryConvert, c.actionForEmptyString(NO, LogicalType.Enum, Long.class, TryConvert));
        // With nothing set for Integer, an empty string is still expected to give AsNull over a
        // Fail fallback, while OtherScalar keeps the fallback.
        assertEquals(AsNull, c.actionForEmptyString(NO, LogicalType.Integer, null, Fail));
        assertEquals(Fail, c.actionForEmptyString(NO, LogicalType.OtherScalar, null, Fail));
        c = new CoercionConfig();
        assertEquals(Fail, c.actionForShape(NO, LogicalType.Integer, null, Float));
        // ACCEPT_FLOAT_AS_INT in the context turns the Fail for a float into an integer into
        // TryConvert.
        assertEquals(TryConvert, c.actionForShape(new ParseContext(ACCEPT_FLOAT_AS_INT), LogicalType.Integer, null, Float));
        assertEquals(Fail, c.actionForShape(NO, LogicalType.Boolean, null, Integer));
        c.getDefaultSetting().put(Integer, AsNull);
        c.settingFor(LogicalType.Boolean).put(Integer, TryConvert);
        c.typeSetting(Boolean.class).put(Integer, Fail);
        assertEquals(AsNull, c.actionForShape(NO, LogicalType.Float, null, Integer));
        assertEquals(TryConvert, c.actionForShape(NO, LogicalType.Boolean, null, Integer));
        assertEquals(Fail, c.actionForShape(NO, LogicalType.Boolean, Boolean.class, Integer));
    }

    @Test
    void copyIsDeep() {
        CoercionConfig c = new CoercionConfig();
        c.typeSetting(String.class).put(EmptyString, AsNull);
        CoercionConfig d = c.copy();
        c.typeSetting(String.class).put(EmptyString, Fail);
        assertEquals(AsNull, d.typeSetting(String.class).getAction(EmptyString));
    }

    @Test
    void treeParsing() {
        MapperConfig m = new MapperConfig();
        assertEquals(1, m.readTree("{\"a\":[1]}").node.get("a").get(0).asInt());
        assertEquals(2, m.readObjectNode("{\"b\":2}").node.get("b").asInt());
        // A null source and a truncated object both throw InputException; readObjectNode also
        // rejects a well-formed array because it is not an object.
        for (String bad : new String[]{null, "{"}) assertThrows(InputException.class, () -> m.readTree(bad));
        assertThrows(InputException.class, () -> m.readObjectNode("[1]"));
    }
}
