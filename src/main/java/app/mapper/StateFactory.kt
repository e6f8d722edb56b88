package app.mapper

import app.blockentity.ElementSpec
import app.client.chat.Insets
import app.hud.ClientAccess

/** Makes the text states that HUD widgets show. */
object StateFactory {
    fun create(lines: Array<String>, configure: (LineState) -> Unit): LineState = LineState(lines.toList()).also(configure)

    /** Lines of text in one column inside a padding; [current] measures them with the client's font. */
    class LineState(private var lines: List<String>) {
        private var padding: ElementSpec = Insets.create()

        fun setPadding(padding: ElementSpec) {
            this.padding = padding
        }

        fun setLines(lines: List<String>) {
            this.lines = lines
        }

        fun lines(): List<String> = lines

        fun padding(): ElementSpec = padding

        fun current(): Layout {
            val font = ClientAccess.minecraftClient().field_1772
            val width = lines.maxOfOrNull { font.method_1727(it) } ?: 0
            return Layout(padding.width * 2 + width, padding.height * 2 + lines.size * font.field_2000)
        }
    }

    /** The measured size of the lines. */
    class Layout(width: Double, height: Double) : ElementSpec(width, height, 0.0, emptyList()) {
        /** The size grown by [margin] on each axis. */
        fun copy(margin: ElementSpec): ElementSpec = Insets.create(width + margin.width, height + margin.height)
    }
}
