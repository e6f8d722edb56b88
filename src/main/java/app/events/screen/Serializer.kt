package app.events.screen

import java.io.InputStream
import java.io.OutputStream

/** Writes and reads values of one named kind to and from streams. */
abstract class Serializer<V>(val name: String) {
    abstract fun write(stream: OutputStream, value: V)

    abstract fun read(stream: InputStream): V
}
