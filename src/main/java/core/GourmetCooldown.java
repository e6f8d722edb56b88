/*
 * Packet carrying one long, the remaining cooldown, written to and read from a Netty buffer with
 * BufferCodec's long codec. Equality and hashing are based on that value. read overwrites the
 * field, so the no-argument constructor followed by read yields a filled instance.
 */
package core;

import app.events.screen.Packet;

import codec.binary.BufferCodec;
import codec.binary.PacketName;

import io.netty.buffer.ByteBuf;

import unnamed.__;

@PacketName("gourmetcd")
public class GourmetCooldown implements Packet {
    public long remaining;

    @__
    public GourmetCooldown(long remaining) {
        this.remaining = remaining;
    }

    @Override
    @__
    public String toString() {
        return "GourmetCooldown(remaining=" + this.getRemaining() + ")";
    }

    @__
    public long getRemaining() {
        return this.remaining;
    }

    @Override
    @__
    public void read(ByteBuf input) {
        this.remaining = BufferCodec.readLong(input);
    }

    @__
    public GourmetCooldown() {
    }

    @Override
    @__
    public int hashCode() {
        long remaining = getRemaining();
        // Folds the 64-bit value into an int by XORing its high and low halves, then adds 59; e.g.
        // remaining 1 gives 1 ^ 0 = 1, so the hash is 60.
        return 59 + (int)(remaining ^ remaining >>> 32);
    }

    @__
    public void setRemaining(long remaining) {
        this.remaining = remaining;
    }

    @Override
    @__
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof GourmetCooldown)) {
            return false;
        } else {
            GourmetCooldown other = (GourmetCooldown)o;
            // Both sides must accept each other through canEqual before the values are compared,
            // so a subclass can refuse equality with this class.
            return other.canEqual(this) && this.getRemaining() == other.getRemaining();
        }
    }

    @__
    public boolean canEqual(Object other) {
        return other instanceof GourmetCooldown;
    }

    @Override
    @__
    public void write(ByteBuf output) {
        // Must mirror read: one long, through the same codec.
        BufferCodec.writeLong(output, this.remaining);
    }
}
