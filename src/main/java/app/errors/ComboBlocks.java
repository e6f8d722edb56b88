/*
 * Packet carrying a single int block count; the no-argument constructor lets read fill the field
 * after construction.
 */
package app.errors;

import app.events.screen.Packet;

import codec.binary.BufferCodec;
import codec.binary.PacketName;

import io.netty.buffer.ByteBuf;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@PacketName("comboblocks")
@Data
@NoArgsConstructor
@AllArgsConstructor
public class ComboBlocks implements Packet {
    public int blocks;

    @Override
    public void read(ByteBuf byteBuf) {
        this.blocks = BufferCodec.readInt(byteBuf);
    }

    @Override
    public void write(ByteBuf byteBuf) {
        BufferCodec.writeInt(byteBuf, blocks);
    }
}
