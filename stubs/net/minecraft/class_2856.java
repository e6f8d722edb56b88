// Stand-in for Minecraft's class_2856 (the resource pack status packet): a plain value of id and status.
package net.minecraft;

import java.util.UUID;

public record class_2856(UUID id, class_2857 status) {

    public enum class_2857 {
        field_13016,
        field_13017
    }
}
