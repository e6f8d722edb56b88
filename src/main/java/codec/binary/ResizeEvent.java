/*
 * Single-method callback that gets a class_310 client with a new width and height.
 */
package codec.binary;

import net.minecraft.class_310;

@FunctionalInterface
public interface ResizeEvent {

    void resize(class_310 client, int width, int height);

}
