// Stand-in for Minecraft's class_5481 (a wrapped line of text): holds the text and the width it was wrapped to.
package net.minecraft;

public record class_5481(class_5348 text, int width) {
}
