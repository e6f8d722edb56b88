package app.callback

import com.fasterxml.jackson.databind.ObjectMapper
import java.io.InputStream
import java.io.OutputStream
import java.lang.reflect.Type

/** Writes values to streams and reads them back as a given type (JSON). */
object StreamCodec {
    private val mapper = ObjectMapper()

    fun encode(value: Any, stream: OutputStream) = mapper.writeValue(stream, value)

    fun <V> decode(stream: InputStream, type: Type): V = mapper.readValue(stream, mapper.constructType(type))
}
