/*
 * Packet holding a string-to-string map, encoded as a varint entry count followed by each key and
 * then its value as strings. read builds a fresh HashMap that replaces any earlier map, so the
 * no-argument constructor plus read yields a filled instance. Equality and hashing compare the map
 * contents.
 */
package model;

import app.events.screen.Packet;

import codec.binary.BufferCodec;
import codec.binary.PacketName;

import io.netty.buffer.ByteBuf;

import java.util.HashMap;
import java.util.Map;

import unnamed.__;

@PacketName("claninfo")
public class ClanInfo implements Packet {
    public Map<String, String> data;

    @__
    public ClanInfo(Map data) {
        this.data = data;
    }

    @Override
    @__
    public void write(ByteBuf output) {
        BufferCodec.writeVarInt(output, this.data.size());
        // Pairs follow the map's own iteration order; read does not depend on that order, but the
        // count written must equal the number of pairs.
        this.data.forEach((k, v) -> writeEntry(output, k, v));
    }

    @__
    public static void writeEntry(ByteBuf buf, String k, String v) {
        BufferCodec.writeString(buf, k);
        BufferCodec.writeString(buf, v);
    }

    @Override
    @__
    public void read(ByteBuf input) {
        int size = BufferCodec.readVarInt(input);
        // A duplicate key in the input keeps its last value, leaving the map with fewer than size
        // entries.
        this.data = new HashMap<>();

        for(int i = 0; i < size; ++i) {
            // Arguments are evaluated left to right, so the first string read becomes the key and
            // the second the value.
            data.put(BufferCodec.readString(input), BufferCodec.readString(input));
        }
    }

    @__
    public ClanInfo() {}

    @Override
    @__
    public String toString() {
        return "ClanInfo(data=" + this.getData() + ")";
    }

    @Override
    @__
    public int hashCode() {
        int result = 1;
        Map data = this.getData();
        // A null map hashes as 43, giving 59 * 1 + 43 = 102.
        result = 59 * result + (data == null ? 43 : data.hashCode());
        return result;
    }

    @__
    public void setData(Map data) {
        this.data = data;
    }

    @__
    public Map getData() {
        return this.data;
    }

    @Override
    @__
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof ClanInfo)) {
            return false;
        } else {
            ClanInfo other = (ClanInfo)o;
            if (!other.canEqual(this)) {
                return false;
            } else {
                // Two null maps count as equal; a null map and a non-null map do not.
                Map thisData = this.getData();
                Map otherData = other.getData();
                if (thisData == null) {
                    if (otherData != null) {
                        return false;
                    }
                } else if (!thisData.equals(otherData)) {
                    return false;
                }

                return true;
            }
        }
    }

    @__
    public boolean canEqual(Object other) {
        return other instanceof ClanInfo;
    }
}
