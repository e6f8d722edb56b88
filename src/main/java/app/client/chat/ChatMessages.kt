/*
 * Client-side chat helpers that show text or a title to the local player, or send commands and
 * chat through the client's method_1562 handler. sendMessage and showTitle return early unless
 * ClientAccess reports ready, while the sending functions only need a client and handler.
 * sendClanChat goes through isClanAvailable and then sendFormatted, so clan messages get an "@"
 * prefix and the same character swap.
 */
package app.client.chat

import app.data.StatsStore
import app.event.FeatureFlags
import app.hud.ClientAccess
import app.player.PlayerGroup
import app.runtime.AppContext
import app.text.TextFactory
import net.minecraft.class_2558
import net.minecraft.class_2561
import net.minecraft.class_2568
import net.minecraft.class_2583

/**
 * With withPrefix, the text is a decoded piece, AppContext.label, another decoded piece and the
 * message; a null message falls back to a decoded string.
 */
fun sendMessage(message: String?, withPrefix: Boolean = true, cmd: String? = null) {
    if (!ClientAccess.instance.isReady()) return

    val raw = if (withPrefix) {
        StringBuilder()
            .append(decode("", 0xfee1dd9d.toInt() xor 0x4b7d6d7f))
            .append(AppContext.label)
            .append(decode("", 1909773342 - -1137171652))
            .append(message ?: decode("", -1708952425 + 460930123))
            .toString()
    } else message ?: decode("", -1339194411 + 91172109)

    // With cmd set, the text gets a style whose class_2558 carries "/" plus cmd, so cmd = "help"
    // gives "/help", and whose class_2568 holds a decoded hover text.
    val text = when {
        cmd != null -> class_2561.method_30163(raw)
            .method_27661()
            .method_10862(
                class_2583.field_24360.method_10958(
                    class_2558(class_2558.class_2559.field_11750, "/$cmd")
                )
                    .method_10949(
                        class_2568(
                            class_2568.class_5247.field_24342,
                            class_2561.method_30163(decode("", 0x148f6610 xor 0xa113d6f2.toInt()))
                        )
                    )
            )
        else -> class_2561.method_30163(raw)
    }

    // Nothing is shown if player() returns null.
    ClientAccess.instance.player()?.method_7353(text, false)
}

fun sendCommand(command: String) {
    val net = ClientAccess.instance.client()?.method_1562() ?: return
    net.method_45730(command)
}

fun sendFormatted(text: String) {
    val net = ClientAccess.instance.client()?.method_1562() ?: return
    net.method_45729(text.replace('\u00A7', '&'))
}

fun sendClanChat(message: String) {
    if (isClanAvailable()) {
        sendFormatted("@$message")
    }
}

/**
 * A missing level maps to -1.0 and fails, so the flag and a recorded level of at least zero are
 * both needed; 0.0 passes.
 */
fun isClanAvailable(): Boolean {
    return FeatureFlags.instance.isClanChatEnabled() &&
        (StatsStore.stats.levelOf(PlayerGroup.CLAN) ?: -1.0) >= 0.0
}

fun showTitle(title: String, subtitle: String?, fadeIn: Int = 10, stay: Int = 60, fadeOut: Int = 20) {
    if (!ClientAccess.instance.isReady()) return

    // Each of the three calls is skipped on its own if client() or field_1705 is null.
    ClientAccess.instance.client()?.field_1705?.method_34004(TextFactory.toText(title))
    ClientAccess.instance.client()?.field_1705?.method_34002(
        TextFactory.toText(subtitle ?: decode("", -1647439109 + 399416807))
    )
    ClientAccess.instance.client()?.field_1705?.method_34001(fadeIn, stay, fadeOut)
}

/**
 * XORs each character with key plus its index; running it twice with one key restores the input.
 */
private fun decode(s: String, key: Int): String {
    val chars = s.toCharArray()
    for (i in chars.indices) {
        chars[i] = (chars[i].code xor (key + i)).toChar()
    }
    return String(chars)
}
