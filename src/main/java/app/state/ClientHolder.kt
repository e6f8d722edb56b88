package app.state

import net.minecraft.class_310

/** Holds the running client. */
object ClientHolder {
    fun client(): class_310? = class_310.method_1551()
}
