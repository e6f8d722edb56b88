package app.mapper;

import app.errors.InputException;
import app.hud.ParseContext;
import app.values.ValueShape;
import coercion.CoercionAction;
import types.FlagKey;
import org.junit.jupiter.api.Test;

import static app.hud.CoercionFeature.*;
import static coercion.CoercionAction.*;
import static org.junit.jupiter.api.Assertions.*;
import static types.FlagKey.*;

class CoercionAndTreeTest {
    static final ParseContext NO = new ParseContext();

    static CoercionAction sh(CoercionConfig c, ParseContext x, ValueShape v, FlagKey k) {
        return c.actionForShape(x, v, null, k);
    }

    @Test
    void emptyStringByTypeThenShapeThenDefaultThenFeatures() {
        CoercionConfig c = new CoercionConfig();
        c.settingFor(ValueShape.Enum).put(EmptyString, Fail);
        c.typeSetting(String.class).put(EmptyString, AsNull);
        c.typeSetting(Long.class).setFlag(false);
        assertEquals(AsNull, c.actionForEmptyString(NO, ValueShape.Enum, String.class, TryConvert));
        assertEquals(Fail, c.actionForEmptyString(NO, ValueShape.Enum, Integer.class, TryConvert));
        assertEquals(TryConvert, c.actionForEmptyString(NO, ValueShape.Enum, Long.class, TryConvert));
        assertEquals(AsNull, c.actionForEmptyString(NO, ValueShape.Integer, null, Fail));
        assertEquals(Fail, c.actionForEmptyString(NO, ValueShape.OtherScalar, null, Fail));
        assertEquals(AsNull, c.actionForEmptyString(new ParseContext(ACCEPT_EMPTY_STRING_AS_NULL_OBJECT), ValueShape.OtherScalar, null, Fail));
    }

    @Test
    void shapeBySettingsThenFeatures() {
        CoercionConfig c = new CoercionConfig();
        assertEquals(Fail, sh(c, NO, ValueShape.Integer, Float));
        assertEquals(TryConvert, sh(c, new ParseContext(ACCEPT_FLOAT_AS_INT), ValueShape.Integer, Float));
        assertEquals(Fail, sh(c, NO, ValueShape.Enum, EmptyArray));
        assertEquals(Fail, sh(c, new ParseContext(FAIL_ON_NUMBERS_FOR_ENUMS), ValueShape.Enum, Integer));
        assertEquals(Fail, sh(c, NO, ValueShape.Boolean, Integer));
        assertEquals(TryConvert, sh(c, NO, ValueShape.Float, Integer));
        assertEquals(TryConvert, sh(c, NO, ValueShape.OtherScalar, EmptyString));
        assertEquals(Fail, sh(c, NO, ValueShape.Enum, EmptyString));
        c.getDefaultSetting().put(Integer, AsNull);
        c.settingFor(ValueShape.Boolean).put(Integer, TryConvert);
        c.typeSetting(Boolean.class).put(Integer, Fail);
        assertEquals(AsNull, sh(c, NO, ValueShape.Float, Integer));
        assertEquals(TryConvert, sh(c, NO, ValueShape.Boolean, Integer));
        assertEquals(Fail, c.actionForShape(NO, ValueShape.Boolean, Boolean.class, Integer));
    }

    @Test
    void copyIsDeep() {
        CoercionConfig c = new CoercionConfig();
        c.typeSetting(String.class).put(EmptyString, AsNull);
        c.settingFor(ValueShape.Enum).put(Integer, AsNull);
        CoercionConfig d = c.copy();
        c.typeSetting(String.class).put(EmptyString, Fail);
        c.settingFor(ValueShape.Enum).put(Integer, Fail);
        assertEquals(AsNull, d.typeSetting(String.class).getAction(EmptyString));
        assertEquals(AsNull, d.settingFor(ValueShape.Enum).getAction(Integer));
    }

    @Test
    void treeParsing() {
        MapperConfig m = new MapperConfig();
        assertEquals(1, m.readTree("{\"a\":[1]}").node.get("a").get(0).asInt());
        assertEquals(2, m.readObjectNode("{\"b\":2}").node.get("b").asInt());
        for (String bad : new String[]{null, "{"}) assertThrows(InputException.class, () -> m.readTree(bad));
        assertThrows(InputException.class, () -> m.readObjectNode("[1]"));
    }
}
