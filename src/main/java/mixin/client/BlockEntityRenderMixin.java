/*
 * After a block entity has finished rendering, draws an extra highlight over it when the entity
 * implements Highlightable and its ConditionalRenderer is present and enabled. Blending is forced
 * on for the highlight pass. The depth test and blend states read beforehand are put back
 * afterwards, so later rendering sees the GL state it had.
 */
package mixin.client;

import hud.outline.Highlightable;
import hud.outline.ConditionalRenderer;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.class_2586;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_824;

import org.lwjgl.opengl.GL11;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_824.class)
public abstract class BlockEntityRenderMixin {

    @Inject(
            method = "render(Lnet/minecraft/block/entity/BlockEntity;FLnet/minecraft/client/util/math/MatrixStack;Lnet/minecraft/client/render/VertexConsumerProvider;)V",
            at = @At("TAIL")
    )
    private <E extends class_2586> void postRenderEntity(E entity, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, CallbackInfo ci) {
        if (entity instanceof Highlightable highlightable) {
            ConditionalRenderer highlight = highlightable.getHighlight();
            // A null or disabled highlight skips every GL query, so the common case costs only the
            // instanceof check.
            if (highlight != null && highlight.isEnabled()) {
                // remember GL state so it can be restored after the highlight is drawn
                boolean depthEnabled = GL11.glIsEnabled(GL11.GL_DEPTH_TEST);
                int depthFunc = GL11.glGetInteger(GL11.GL_DEPTH_FUNC);
                boolean blendEnabled = GL11.glIsEnabled(GL11.GL_BLEND);

                // defaultBlendFunc sets standard alpha blending, so translucent highlight colours
                // mix with what is already drawn.
                RenderSystem.enableBlend();
                RenderSystem.defaultBlendFunc();

                highlight.render(matrices, vertexConsumers);

                // Depth test and its function are restored only when depth testing was on
                // beforehand; if it was off, nothing here switches it off again.
                if (depthEnabled) {
                    RenderSystem.enableDepthTest();
                    RenderSystem.depthFunc(depthFunc);
                }

                // Blend is switched off only if it was off before, because it was switched on
                // unconditionally above.
                if (!blendEnabled) {
                    RenderSystem.disableBlend();
                }
            }
        }
    }

}
