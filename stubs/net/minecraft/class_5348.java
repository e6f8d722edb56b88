// Stand-in for Minecraft's class_5348 (text that can be visited): a marker only.
package net.minecraft;

public interface class_5348 {
}
