/*
 * Writes values through StreamCodec and reads them back by decoding against the stored reflective
 * type, because V itself is erased at runtime.
 */
package app.event

import app.callback.StreamCodec
import app.events.screen.Serializer
import java.io.InputStream
import java.io.OutputStream
import java.lang.reflect.Type
import unnamed.__

class TypedKey<V : Any> @`__` constructor(@`__` val type: Type, keyName: String) : Serializer<V>(keyName) {
	override fun write(stream: OutputStream, value: V) {
		StreamCodec.encode(value, stream)
	}

	override fun read(stream: InputStream): V {
		return StreamCodec.decode(stream, type)
	}
}
