package app.events.screen;

import io.netty.buffer.ByteBuf;

/** A server packet that writes its fields to a buffer and reads them back. */
public interface Packet {
    void write(ByteBuf buf);

    void read(ByteBuf buf);
}
