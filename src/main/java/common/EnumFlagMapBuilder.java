package common;

import java.io.Serializable;

import coercion.CoercionAction;

import types.FlagKey;

import config.MapBase;

import unnamed.__;

public class EnumFlagMapBuilder extends MapBase implements Serializable {

    public static final long serialVersionUID = 1;

    @__
    public EnumFlagMapBuilder setFlag(Boolean newFlag) {
        // Boxed Boolean, so null is accepted as well as true and false.
        flag = newFlag;
        return this;
    }

    @__
    public EnumFlagMapBuilder put(FlagKey key, CoercionAction action) {
        // The ordinal indexes the actions array, so it needs a slot for every FlagKey constant.
        actions[key.ordinal()] = action;
        return this;
    }

    @__
    public EnumFlagMapBuilder() { }

    @__
    public EnumFlagMapBuilder(EnumFlagMapBuilder src) {
        super(src);
    }

    @__
    public EnumFlagMapBuilder copy() {
        return new EnumFlagMapBuilder(this);
    }
}
