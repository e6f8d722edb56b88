/*
 * Applies the same event-driven renaming to players. The display name computed by class_1657 is
 * replaced by a DisplayNameEvent's result. The profile name read inside getName is replaced by the
 * value of a posted LabelValue.
 */
package mixin.client;

import bus.EventBus;

import internal.support.LabelValue;

import com.mojang.authlib.GameProfile;

import net.minecraft.class_1657;
import net.minecraft.class_2561;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import app.spec.DisplayNameEvent;

@Mixin(class_1657.class)
public abstract class PlayerNameMixin {

	@Shadow @Final private GameProfile field_7507;

	@Inject(method = "getDisplayName", at = @At("RETURN"), cancellable = true)
	private void getDisplayName(CallbackInfoReturnable<class_2561> cir) {
		class_2561 name = cir.getReturnValue();
		// A null name is returned as it is; only a non-null name is posted, together with the
		// profile name from field_7507.
		if (name != null) {
			var event = (DisplayNameEvent) EventBus.post(new DisplayNameEvent(field_7507.getName(), name));
			cir.setReturnValue(event.getDisplayName());
		}
	}

	@Redirect(at = @At(value = "INVOKE", target = "Lcom/mojang/authlib/GameProfile;getName()Ljava/lang/String;", remap = false), method = "getName")
	private String getName(GameProfile profile) {
		// Seeding both fields with the name matches the player list redirect, so the same
		// listeners decide the name shown in both places.
		var event = new LabelValue(profile.getName(), profile.getName());
		return ((LabelValue) EventBus.post(event)).getValue();
	}

}
