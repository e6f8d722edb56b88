package app.errors;

import java.util.HashMap;
import java.util.Map;

import app.blockentity.JsonValue;

import app.json.JsonCreator;

import unnamed.__;

/**
 * The different types used by JSON schema.
 */
public enum JsonType {
    STRING,
    NUMBER,
    INTEGER,
    BOOLEAN,
    OBJECT,
    ARRAY,
    NULL,
    ANY;

    public static Map<String, JsonType> BY_NAME = new HashMap<>();
    
    static {
        for (JsonType value : values()) {
            BY_NAME.put(value.name().toLowerCase(), value);
        }
    }
    
    /**
     * Factory method for deserialization: looks up a type by its lower-case name.
     */
    @JsonCreator
    @__
    public static JsonType fromName(String name) {
        return BY_NAME.get(name);
    }

    @__
    JsonType() { }
    
    @__
    public static JsonType parseConstant(String constant) {
        return Enum.valueOf(JsonType.class, constant);
    }
    
    @JsonValue
    @__
    public String toJsonValue() {
        return name().toLowerCase();
    }
}
