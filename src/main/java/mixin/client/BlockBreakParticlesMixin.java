/*
 * Suppresses block particles by cancelling both particle methods of class_702 at their start
 * whenever ParticleOverrides reports them disabled. The flag is read on each call, so toggling it
 * takes effect at once.
 */
package mixin.client;

import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_702;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import app.hud.ParticleOverrides;

@Mixin(class_702.class)
public abstract class BlockBreakParticlesMixin {

    @Inject(
            method = "addBlockBreakParticles",
            at = @At("HEAD"),
            cancellable = true
    )
    private void onAddBlockBreakParticles(class_2338 pos, class_2680 state, CallbackInfo ci) {
        // Cancelling at HEAD skips the whole method body, so no particle for this pos and state is
        // created.
        if (ParticleOverrides.isBreakParticlesDisabled()) {
            ci.cancel();
        }
    }

    @Inject(
            method = "addBlockBreakingParticles",
            at = @At("HEAD"),
            cancellable = true
    )
    private void onAddBlockBreakingParticles(class_2338 pos, class_2350 direction, CallbackInfo ci) {
        // Same flag as the hook above, applied to the method that takes a direction instead of a
        // block state, so one switch covers both.
        if (ParticleOverrides.isBreakParticlesDisabled()) {
            ci.cancel();
        }
    }

}
