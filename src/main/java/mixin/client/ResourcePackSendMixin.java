/*
 * Lets listeners stop handling of the packet received in onResourcePackSend. A ResourcePackEvent
 * is posted cancelably at the start of the handler. When the post returns false the handler is
 * skipped, and the event decides whether two class_2856 packets are still sent back.
 */
package mixin.client;

import core.ResourcePackEvent;

import bus.EventBus;

import net.minecraft.class_2535;
import net.minecraft.class_2720;
import net.minecraft.class_2856;
import net.minecraft.class_8673;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_8673.class)
public class ResourcePackSendMixin {

    @Shadow @Final protected class_2535 field_45589;

    @Inject(
            method = "onResourcePackSend",
            at = @At("HEAD"),
            cancellable = true
    )
    private void onResourcePackSend(class_2720 packet, CallbackInfo ci) {
        var event = new ResourcePackEvent();
        // A false result from postCancelable is what cancels; true lets the normal handler run
        // unchanged.
        if (!EventBus.postCancelable(event)) {
            ci.cancel();
            if (event.shouldSendStatus()) {
                // Both packets carry the id from comp_2158 and go out through field_45589, first
                // with field_13016 and then with field_13017.
                this.field_45589.method_10743(new class_2856(packet.comp_2158(), class_2856.class_2857.field_13016));
                this.field_45589.method_10743(new class_2856(packet.comp_2158(), class_2856.class_2857.field_13017));
            }
        }
    }

}
