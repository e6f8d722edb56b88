/*
 * Fluent builder over MapBase state that sets a Boolean flag and one coercion action per
 * CoercionInputShape. Each setter returns this so calls can chain, and copy goes through the copy
 * constructor.
 */
package common;

import java.io.Serializable;

import com.fasterxml.jackson.databind.cfg.CoercionAction;

import com.fasterxml.jackson.databind.cfg.CoercionInputShape;

import config.MapBase;

import unnamed.__;

public class EnumFlagMapBuilder extends MapBase implements Serializable {

    public static final long serialVersionUID = 1;

    @__
    public EnumFlagMapBuilder setFlag(Boolean newFlag) {
        // A null Boolean is stored as given.
        flag = newFlag;
        return this;
    }

    @__
    public EnumFlagMapBuilder put(CoercionInputShape key, CoercionAction action) {
        // The ordinal indexes the actions array, so it needs a slot for every CoercionInputShape constant.
        actions[key.ordinal()] = action;
        return this;
    }

    @__
    public EnumFlagMapBuilder() { }

    @__
    public EnumFlagMapBuilder(EnumFlagMapBuilder src) {
        // How the flag and actions are duplicated is left to the MapBase constructor.
        super(src);
    }

    @__
    public EnumFlagMapBuilder copy() {
        return new EnumFlagMapBuilder(this);
    }
}
