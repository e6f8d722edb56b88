package app.spec

import net.minecraft.class_310
import net.minecraft.class_312

/** Reaches the client's mouse. */
object MouseAccess {
    fun mouseOf(client: class_310): class_312 = client.field_1729
}
