/*
 * Network packet carrying a single event type, labelled "gameevent". Write and read handle the
 * same field with the same codec, so the two must stay symmetric. Lombok supplies the accessors
 * and both constructors.
 */
package app.event;

import app.events.screen.Packet;

import codec.binary.BufferCodec;
import codec.binary.PacketName;

import io.netty.buffer.ByteBuf;

import app.features.EventType;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@PacketName("gameevent")
@Data
@AllArgsConstructor
@NoArgsConstructor
public class GameEvent implements Packet {

    public EventType type;

    @Override
    public void write(ByteBuf buf) {
        BufferCodec.encode(buf, type);
    }

    @Override
    public void read(ByteBuf buf) {
        type = BufferCodec.decode(buf, EventType.class);
    }

}
