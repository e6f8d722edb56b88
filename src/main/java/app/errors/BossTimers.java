/*
 * Packet carrying a map from names to long values, encoded as a var-int count followed by
 * string/long pairs.
 */
package app.errors;

import app.events.screen.Packet;

import codec.binary.BufferCodec;
import codec.binary.PacketName;

import io.netty.buffer.ByteBuf;

import java.util.HashMap;
import java.util.Map;

import lombok.Data;

@PacketName("bosstimers")
@Data
public class BossTimers implements Packet {
    public Map<String, Long> timers;

    public BossTimers(Map<String, Long> timers) {
        this.timers = timers;
    }

    public BossTimers() {
    }

    @Override
    public void read(ByteBuf buf) {
        var size = BufferCodec.readVarInt(buf);
        // A fresh HashMap replaces any earlier contents, so reading into the same object twice
        // keeps only the second packet's entries.
        timers = new HashMap<>();
        for (var i = 0; i < size; i++) {
            timers.put(BufferCodec.readString(buf), BufferCodec.readLong(buf));
        }
    }

    @Override
    public void write(ByteBuf buf) {
        BufferCodec.writeVarInt(buf, timers.size());
        // Entries are written in the map's iteration order, so equal maps may yield different byte
        // orders, but read rebuilds the same pairs either way.
        timers.forEach((key, value) -> writeEntry(buf, key, value));

    }

    public static void writeEntry(ByteBuf buf, String key, Long value) {
        BufferCodec.writeString(buf, key);
        BufferCodec.writeLong(buf, value);
    }
}
