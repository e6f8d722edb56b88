/*
 * Builds a TextLine from text and a scissor wherever a two-argument function is expected.
 */
package app.mapper

import app.ui.scissor.Scissor

object TextLineFactory : (String, Scissor) -> TextLine {

    override fun invoke(
        text: String,
        scissor: Scissor
    ) = TextLine(
        text = text,
        scissor = scissor
    )
}
