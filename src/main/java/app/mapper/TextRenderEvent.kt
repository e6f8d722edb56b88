/*
 * Holds replaceable text for an anchored render event: setText builds new text from a plain
 * string, and append joins more onto it.
 */
package app.mapper

import app.events.screen.Anchored
import app.text.TextCombiner
import app.text.TextFactory
import net.minecraft.class_2561

data class TextRenderEvent( var text: class_2561 ) : Anchored {

    fun setText( value: String ) {
        text = TextFactory.fromString(value)
    }

    fun append( other: class_2561 ) {
        // The current text goes first, so each appended piece lands after everything already
        // there.
        text = TextCombiner.combine(arrayOf(text, other), class_2561.method_30163(""))
    }
}
