/*
 * Tests packet round trips: each packet is written into a Netty buffer, then read back into an
 * empty instance, which must equal it with no bytes left over, and must carry the expected
 * PacketName.
 */
package app.errors

import app.event.GameEvent
import app.events.screen.Packet
import app.features.EventType
import codec.binary.PacketName
import core.GourmetCooldown
import io.netty.buffer.ByteBufUtil
import io.netty.buffer.Unpooled
import model.ClanInfo
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class ServerPacketsTest {
    private fun roundTrip(p: Packet, name: String, empty: Packet): String {
        val buf = Unpooled.buffer()
        p.write(buf)
        // The dump is taken before reading, because reading moves the buffer's reader index past
        // the bytes.
        val hex = ByteBufUtil.hexDump(buf)
        empty.read(buf)
        assertEquals(p, empty)
        assertEquals(0, buf.readableBytes())
        assertEquals(name, p.javaClass.getAnnotation(PacketName::class.java).value)
        return hex
    }

    @Test
    fun packetsWriteTheirFieldsAndReadThemBack() {
        roundTrip(ClanInfo(mapOf("name" to "Клан", "tag" to "x")), "claninfo", ClanInfo())
        val key = "k".repeat(200)
        // The 200 key bytes follow c801, a base-128 varint for 200, and 258 ends the dump as an
        // eight-byte big-endian long, 0x102.
        assertEquals("01c801" + "6b".repeat(200) + "0000000000000102",
            roundTrip(BossTimers(mapOf(key to 258L)), "bosstimers", BossTimers()))
        assertEquals("3ff8000000000000400000000000000000000007fffffffe",
            roundTrip(Combo(1.5, 2.0, 7, -2), "combo", Combo()))
        assertEquals("00000100", roundTrip(ComboBlocks(256), "comboblocks", ComboBlocks()))
        roundTrip(GourmetCooldown(-5L), "gourmetcd", GourmetCooldown())
        assertEquals("01", roundTrip(GameEvent(EventType.END), "gameevent", GameEvent()))
    }
}
