// Stand-in for Minecraft's class_1065 (the client's built-in resource pack provider); an interface here so a mixin instance can be one.
package net.minecraft;

public interface class_1065 extends class_7678 {
}
