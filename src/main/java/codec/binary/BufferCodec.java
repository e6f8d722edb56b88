/*
 * Static helpers that write and read packet fields on a Netty ByteBuf. Each read mirrors its
 * write, so fields must be read back in the order they were written. Ints go as var-ints, strings
 * as UTF-8 bytes after a var-int byte count, enums as var-int ordinals, and longs, ints and
 * doubles as the buffer's fixed-width big-endian values.
 */
package codec.binary;

import io.netty.buffer.ByteBuf;

import java.nio.charset.StandardCharsets;

/** Packet field encoding: var-ints, UTF-8 strings with a var-int length, big-endian numbers, enums by ordinal. */
public final class BufferCodec {
    private BufferCodec() {}

    public static void writeVarInt(ByteBuf buf, int value) {
        // Writes seven bits per byte, lowest group first, with the high bit set on every byte but
        // the last. For example, 300 gives 0xAC and then 0x02. A negative value shifts unsigned,
        // so it always takes five bytes.
        while ((value & ~0x7F) != 0) {
            buf.writeByte((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        buf.writeByte(value);
    }

    public static int readVarInt(ByteBuf buf) {
        int value = 0;
        // Reads at most five bytes. A fifth byte that still has its continuation bit set throws.
        for (int shift = 0; shift < 35; shift += 7) {
            byte b = buf.readByte();
            value |= (b & 0x7F) << shift;
            if ((b & 0x80) == 0) return value;
        }
        throw new IllegalStateException("VarInt too big");
    }

    public static void writeString(ByteBuf buf, String value) {
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        writeVarInt(buf, bytes.length);
        buf.writeBytes(bytes);
    }

    public static String readString(ByteBuf buf) {
        byte[] bytes = new byte[readVarInt(buf)];
        buf.readBytes(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }

    public static void writeLong(ByteBuf buf, long value) {
        buf.writeLong(value);
    }

    public static long readLong(ByteBuf buf) {
        return buf.readLong();
    }

    public static void writeInt(ByteBuf buf, int value) {
        buf.writeInt(value);
    }

    public static int readInt(ByteBuf buf) {
        return buf.readInt();
    }

    public static void writeDouble(ByteBuf buf, double value) {
        buf.writeDouble(value);
    }

    public static double readDouble(ByteBuf buf) {
        return buf.readDouble();
    }

    public static void encode(ByteBuf buf, Enum<?> value) {
        writeVarInt(buf, value.ordinal());
    }

    public static <E extends Enum<E>> E decode(ByteBuf buf, Class<E> type) {
        // An ordinal past the last constant throws ArrayIndexOutOfBoundsException, and both ends
        // must declare the constants in the same order.
        return type.getEnumConstants()[readVarInt(buf)];
    }
}
