// Stand-in for Minecraft's class_156 (utilities): the operating system object records the URIs it is asked to open.
package net.minecraft;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

public class class_156 {
    private static final Os OS = new Os();

    public static Os method_668() {
        return OS;
    }

    public static class Os {
        public final List<URI> opened = new ArrayList<>();

        public void method_673(URI uri) {
            opened.add(uri);
        }
    }
}
