package app.paths;

import com.fasterxml.jackson.core.JsonPointer;

/** A JSON pointer path. */
public class Path2 {
    public final JsonPointer pointer;

    public Path2(JsonPointer pointer) {
        this.pointer = pointer;
    }

    public static Path2 parse(String text) {
        return new Path2(JsonPointer.compile(text));
    }

    /** Whether the path points at the node it starts from. */
    public boolean isAbsolute() {
        return pointer.matches();
    }

    public String getName() {
        return pointer.getMatchingProperty();
    }

    @Override
    public String toString() {
        return pointer.toString();
    }
}
