/*
 * Gives a class's Jackson type name, taken from its JsonTypeName annotation.
 */
package app.blockentity;

import com.fasterxml.jackson.annotation.JsonTypeName;

/** Reads type names from annotations. */
public class Introspector {
    public String findTypeName(Class<?> cls) {
        JsonTypeName n = cls.getAnnotation(JsonTypeName.class);
        // Null when the class has no annotation.
        return n == null ? null : n.value();
    }
}
