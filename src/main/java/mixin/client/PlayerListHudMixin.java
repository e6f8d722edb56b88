/*
 * Routes player list text through the event bus. The second wrapLines call in render gets its text
 * from a TextRenderEvent. The profile name read in getPlayerName is swapped for a LabelValue's
 * value, and the finished name passes through a DisplayNameEvent before it is returned.
 */
package mixin.client;

import bus.EventBus;

import internal.support.LabelValue;

import com.mojang.authlib.GameProfile;

import java.util.List;

import net.minecraft.class_2561;
import net.minecraft.class_327;
import net.minecraft.class_355;
import net.minecraft.class_5348;
import net.minecraft.class_5481;
import net.minecraft.class_640;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import app.mapper.TextRenderEvent;

import app.spec.DisplayNameEvent;

@Mixin(class_355.class)
public abstract class PlayerListHudMixin {

	/**
	 * ordinal = 1 targets only the second wrapLines call in render and leaves the first untouched;
	 * the cast to class_2561 throws if the text is of another type.
	 */
	@Redirect(method = "render", at = @At(value = "INVOKE", target = "Lnet/minecraft/client/font/TextRenderer;wrapLines(Lnet/minecraft/text/StringVisitable;I)Ljava/util/List;", ordinal = 1))
	private List<class_5481> render(class_327 instance, class_5348 text, int width) {
		var event = (TextRenderEvent) EventBus.post(new TextRenderEvent((class_2561) text));
		return instance.method_1728(event.getText(), width);
	}

	@Redirect(at = @At(value = "INVOKE", target = "Lcom/mojang/authlib/GameProfile;getName()Ljava/lang/String;", remap = false), method = "getPlayerName")
	private String getName(GameProfile profile) {
		// Label and value both start as the profile name, and the value read back after posting
		// replaces the name at this call.
		var event = new LabelValue(profile.getName(), profile.getName());
		return ((LabelValue) EventBus.post(event)).getValue();
	}

	@Inject(at = @At("RETURN"), method = "getPlayerName", cancellable = true)
	private void getPlayerName(class_640 entry, CallbackInfoReturnable<class_2561> cir) {
		// Runs at RETURN, after the redirected name has been used, so listeners get the profile
		// name together with the already built text.
		var event = (DisplayNameEvent) EventBus.post(new DisplayNameEvent(entry.method_2966().getName(), cir.getReturnValue()));
		cir.setReturnValue(event.getDisplayName());
	}

}
