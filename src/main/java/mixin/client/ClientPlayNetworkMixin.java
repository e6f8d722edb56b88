/*
 * Turns two packet handlers into event bus posts. After an equipment update is applied, the
 * affected entity is looked up through the shadowed field_3699 and posted as an EntityEvent. After
 * a particle packet is handled, the packet itself is posted.
 */
package mixin.client;

import bus.EventBus;

import app.runtime.EntityEvent;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_2675;
import net.minecraft.class_2744;
import net.minecraft.class_634;
import net.minecraft.class_638;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import particle.ParticlePacketEvent;

@Mixin(class_634.class)
public abstract class ClientPlayNetworkMixin {

    @Shadow private class_638 field_3699;

    @Inject(at = @At("TAIL"), method = "onEntityEquipmentUpdate")
    private void onEntityEquipmentUpdate(class_2744 packet, CallbackInfo ci) {
        // If the lookup by the packet's id yields null or an entity that is not a class_1309, the
        // instanceof check fails and nothing is posted.
        class_1297 entity = field_3699.method_8469(packet.method_11820());
        if (entity instanceof class_1309) {
            EventBus.post(new EntityEvent(entity));
        }
    }

    /**
     * Injected at TAIL, so listeners run only after the handler body has processed the particle
     * packet.
     */
    @Inject(at = @At("TAIL"), method = "onParticle")
    private void onParticle(class_2675 packet, CallbackInfo ci) {
        EventBus.post(new ParticlePacketEvent(packet));
    }

}
