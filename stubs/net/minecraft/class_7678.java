// Stand-in for Minecraft's class_7678 (a built-in resource pack provider); an interface here so a mixin instance can be one.
package net.minecraft;

public interface class_7678 {
}
