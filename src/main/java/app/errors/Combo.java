/*
 * Packet with two doubles and two ints, written and read in field declaration order; Lombok
 * supplies the accessors and both constructors.
 */
package app.errors;

import app.events.screen.Packet;

import codec.binary.BufferCodec;
import codec.binary.PacketName;

import io.netty.buffer.ByteBuf;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@PacketName("combo")
@Data
@NoArgsConstructor
@AllArgsConstructor
public class Combo implements Packet {
    public double booster;
    public double nextBooster;
    public int blocks;
    public int requiredBlocks;

    @Override
    public void read(ByteBuf byteBuf) {
        // The read order must match write exactly (booster, nextBooster, blocks, requiredBlocks);
        // changing the order in only one method would misread the fields.
        this.booster = BufferCodec.readDouble(byteBuf);
        this.nextBooster = BufferCodec.readDouble(byteBuf);
        this.blocks = BufferCodec.readInt(byteBuf);
        this.requiredBlocks = BufferCodec.readInt(byteBuf);
    }

    @Override
    public void write(ByteBuf byteBuf) {
        BufferCodec.writeDouble(byteBuf, booster);
        BufferCodec.writeDouble(byteBuf, nextBooster);
        BufferCodec.writeInt(byteBuf, blocks);
        BufferCodec.writeInt(byteBuf, requiredBlocks);
    }
}
