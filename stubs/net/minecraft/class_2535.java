// Stand-in for Minecraft's class_2535 (the connection): records the packets sent through it.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_2535 {
    public final List<Object> sent = new ArrayList<>();

    public void method_10743(Object packet) {
        sent.add(packet);
    }
}
