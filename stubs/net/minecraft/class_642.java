// Stand-in for Minecraft's class_642 (a server entry): holds only the address a caller sets.
package net.minecraft;

public class class_642 {
    public String field_3761;
}
