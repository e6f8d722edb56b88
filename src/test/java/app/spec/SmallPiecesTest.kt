/*
 * Checks small factories and providers in one go: each builds an object equal to the direct
 * constructor call, or hands back the map or rows it was given.
 */
package app.spec

import app.config.ElementConfig
import app.element.HudElement
import app.hud.ElementFactory
import app.hud.PropertiesExtractor
import app.mapper.DoubleScaler
import app.mapper.MapProvider
import app.mapper.TextLine
import app.mapper.TextLineFactory
import app.model.PageSource
import app.ui.scissor.Scissor
import app.util.SumFunction
import hud.outline.tableBuilder
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class SmallPiecesTest {
    @Test
    fun smallPieces() {
        assertEquals(listOf(3), tableBuilder(3).rows)
        val config = ElementConfig()
        assertEquals(HudElement("id", config), ElementFactory("id", config))
        assertEquals(mapOf("a" to 1), PropertiesExtractor(StyleHolder(mapOf("a" to 1))))
        assertEquals(mapOf("p" to 2), MapProvider(PageSource(mapOf("p" to 2))))
        val scissor = Scissor(0.0, 0.0, 1.0, 1.0)
        assertEquals(TextLine("t", scissor), TextLineFactory("t", scissor))
        // 10.0 matches the input 2.0 scaled by 2.0 and by 3.0, with SumFunction adding the two
        // results: 4.0 + 6.0.
        assertEquals(10.0, SumFunction(DoubleScaler(2.0), DoubleScaler(3.0)).get(2.0))
    }
}
