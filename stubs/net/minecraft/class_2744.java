// Stand-in for Minecraft's class_2744 (the entity equipment packet): holds only the entity id the mod reads.
package net.minecraft;

public class class_2744 {
    private final int entityId;

    public class_2744(int entityId) {
        this.entityId = entityId;
    }

    public int method_11820() {
        return entityId;
    }
}
