package app.settings;

import common.EnumFlagMapBuilder;

/** The coercion setting of a type, a shape or the default. */
public class CoercionSetting extends EnumFlagMapBuilder {
    public CoercionSetting() {
    }

    public CoercionSetting(CoercionSetting src) {
        super(src);
    }

    @Override
    public CoercionSetting copy() {
        return new CoercionSetting(this);
    }
}
