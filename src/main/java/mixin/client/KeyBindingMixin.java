/*
 * Lets several class_304 bindings share one key. A static map from each key to a set of bindings
 * is kept next to the shadowed single-binding map field_1658. Each binding adds itself when
 * constructed, and method_1426 rebuilds both maps from every binding in field_1657. The
 * overwritten methods then act on every binding in the key's set rather than on one.
 */
package mixin.client;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.class_304;
import net.minecraft.class_3675;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_304.class)
public class KeyBindingMixin {

    /**
     * Holds all bindings per key; because it is a HashSet, adding the same binding a second time
     * has no effect.
     */
    private static final Map<class_3675.class_306, Set<class_304>> KEY_TO_SET_BINDINGS = new HashMap<>();

    @Shadow private class_3675.class_306 field_1655;
    @Shadow private boolean field_1653;
    @Shadow @Final private static Map<class_3675.class_306, class_304> field_1658;
    @Shadow @Final private static Map<String, class_304> field_1657;

    @Overwrite
    public static void method_1416(class_3675.class_306 key, boolean pressed) {
        // An unbound key yields the empty Set.of(), so forEach does nothing instead of failing on
        // a missing entry.
        KEY_TO_SET_BINDINGS.getOrDefault(key, Set.of())
                .forEach(keyBinding -> keyBinding.method_23481(pressed));
    }

    @Overwrite
    public static void method_1426() {
        KEY_TO_SET_BINDINGS.clear();
        // field_1658 is still refilled, but when several bindings share a key the last one
        // iterated wins there, while the sets keep them all.
        field_1658.clear();

        for (class_304 keyBinding : field_1657.values()) {
            class_3675.class_306 key = keyBinding.field_1655;

            KEY_TO_SET_BINDINGS.computeIfAbsent(key, __ -> new HashSet<>())
                    .add(keyBinding);
            field_1658.put(key, keyBinding);
        }
    }

    @Overwrite
    public static void method_1420(class_3675.class_306 key) {
        KEY_TO_SET_BINDINGS.getOrDefault(key, Set.of())
                .forEach(keyBinding -> keyBinding.field_1661++);
    }

    @Inject(method = "<init>(Ljava/lang/String;Lnet/minecraft/client/util/InputUtil$Type;ILjava/lang/String;)V",
            at = @At("TAIL"))
    private void onInit(String translationKey, class_3675.class_307 type, int code, String category, CallbackInfo ci) {
        // Registering in the constructor covers bindings created before method_1426 first runs;
        // only this constructor signature is hooked.
        KEY_TO_SET_BINDINGS.computeIfAbsent(field_1655, __ -> new HashSet<>())
                .add((class_304) (Object) this);
    }

}
