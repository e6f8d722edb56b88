package app.mapper

import app.ui.scissor.Scissor

/** A line of text clipped by a scissor. */
data class TextLine(val text: String, val scissor: Scissor)
