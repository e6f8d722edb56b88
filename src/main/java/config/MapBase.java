/*
 * Holds a nullable Boolean flag and one coercion action per input shape, indexed by the shape's
 * ordinal.
 */
package config;

import com.fasterxml.jackson.databind.cfg.CoercionAction;
import com.fasterxml.jackson.databind.cfg.CoercionInputShape;

import java.io.Serializable;

/** Coercion setting: whether coercion is on, and an action for each input shape. */
public class MapBase implements Serializable {
    public Boolean flag;
    public CoercionAction[] actions;

    public MapBase() {
        // One slot per shape, all null until set, so getAction returns null for an unset shape.
        actions = new CoercionAction[CoercionInputShape.values().length];
    }

    public MapBase(MapBase src) {
        flag = src.flag;
        // Cloning the array keeps later changes to this copy out of the source's actions.
        actions = src.actions.clone();
    }

    public Boolean getEnabled() {
        return flag;
    }

    public CoercionAction getAction(CoercionInputShape key) {
        return actions[key.ordinal()];
    }
}
