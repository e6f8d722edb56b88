// Stand-in for Minecraft's class_5250 (a mutable text): holds the texts appended to it, each with its
// own style; its string is their strings joined.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class class_5250 extends class_2561 {
    public final List<class_2561> parts = new ArrayList<>();

    class_5250() {
        super("");
    }

    public class_5250 method_10852(class_2561 text) {
        parts.add(text);
        return this;
    }

    @Override
    public String method_10851() {
        return parts.stream().map(class_2561::method_10851).collect(Collectors.joining());
    }
}
