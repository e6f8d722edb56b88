/*
 * Callback that decides whether a screen accepts a typed character with the given modifiers.
 */
package internal.support;

import net.minecraft.class_437;

@FunctionalInterface
public interface AllowTypeCharEvent {

    boolean allowTypeChar(class_437 screen, int modifiers, char chr);

}
