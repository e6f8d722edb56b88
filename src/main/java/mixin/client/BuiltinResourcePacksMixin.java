/*
 * Once registration in class_7678 returns, and only for a class_1065 instance, posts a
 * BuiltinResourcePacksEvent carrying the registration consumer so that listeners can add their own
 * pack profiles.
 */
package mixin.client;

import bus.EventBus;

import java.util.function.Consumer;

import net.minecraft.class_1065;
import net.minecraft.class_3288;
import net.minecraft.class_7678;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import app.hud.BuiltinResourcePacksEvent;

@Mixin(class_7678.class)
public abstract class BuiltinResourcePacksMixin {

	@Inject(method = "register", at = @At("RETURN"))
	private void addBuiltinResourcePacks(Consumer<class_3288> profileAdder, CallbackInfo ci) {
		// The cast to Object lets the instanceof test compile against a type this mixin class does
		// not extend.
		if ((Object) this instanceof class_1065) {
			EventBus.post(new BuiltinResourcePacksEvent(profileAdder));
		}
	}

}
