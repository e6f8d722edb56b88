// Stand-in for Minecraft's class_638 (the client's world): holds entities by id that a caller puts in; no game logic.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_638 {
    public final Map<Integer, class_1297> entities = new HashMap<>();
    public class_5321<class_638> dimension;

    public class_5321<class_638> method_27983() {
        return dimension;
    }

    public class_1297 method_8469(int id) {
        return entities.get(id);
    }
}
