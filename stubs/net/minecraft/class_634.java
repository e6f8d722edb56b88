// Stand-in for Minecraft's class_634 (the play network handler): records the chat commands and messages sent.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_634 extends class_8673 {
    public final List<String> commands = new ArrayList<>();
    public final List<String> messages = new ArrayList<>();

    public void method_45730(String command) {
        commands.add(command);
    }

    public void method_45729(String message) {
        messages.add(message);
    }
}
