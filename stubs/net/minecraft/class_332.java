package net.minecraft;

/** Stand-in for Minecraft's draw context (bare until the stubs branch brings its own). */
public class class_332 {
}
