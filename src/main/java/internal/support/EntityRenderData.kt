package internal.support

import app.events.screen.Anchored
import app.hud.ClientAccess
import net.minecraft.class_10055
import net.minecraft.class_4587
import net.minecraft.class_4597
import net.minecraft.class_742
import net.minecraft.class_898

/**
 * Data needed to render an entity.
 *
 * @property state The entity's render state
 * @property dispatcher The entity render dispatcher
 * @property poseStack The current pose stack
 * @property bufferSource The vertex buffer source
 */
data class EntityRenderData(
    val state: class_10055,
    val dispatcher: class_898,
    val poseStack: class_4587,
    val bufferSource: class_4597,
) : Anchored {
    /**
     * Looks up the entity with the render state's entity id in the current level.
     *
     * @return The player entity, or null when there is no level or no entity with that id
     */
    fun clientPlayer(): class_742? {
        return ClientAccess.world()?.method_8469(this.state.field_53528) as class_742?
    }


}
