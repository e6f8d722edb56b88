// Stand-in for Minecraft's class_437 (a screen); an interface here so a mixin instance can be one. No members.
package net.minecraft;

public interface class_437 {
}
