// Stand-in for Minecraft's class_2720 (the server's resource pack packet): holds only the id the mod reads.
package net.minecraft;

import java.util.UUID;

public record class_2720(UUID comp_2158) {
}
