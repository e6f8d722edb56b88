package hud.outline

import net.minecraft.class_2586

/** A block entity of the mod's own that carries a highlight (see mixin.client.BlockEntityRenderMixin). */
internal open class HighlightedBlockEntity(override val highlight: ConditionalRenderer?) : class_2586(), Highlightable
