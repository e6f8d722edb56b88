// Stand-in for Minecraft's class_10055 (an entity's render state): holds only the entity id the mod reads.
package net.minecraft;

public class class_10055 {
    public int field_53528;
}
