/*
 * Holds reader settings: the enabled mapper features, an annotations switch, and the default
 * Jackson type factory. Resolution code calls it to turn classes into JavaTypes and descriptors.
 */
package app.blockentity;

import app.events.screen.ClassDescriptor;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.type.TypeFactory;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.Set;

/** Reader settings that type resolution consults. */
public class MapperConfig<T> {
    /**
     * Only the features passed to the constructor are enabled, since the set starts empty; with
     * none passed, isEnabled is false for every feature.
     */
    public final Set<MapperFeature> features = EnumSet.noneOf(MapperFeature.class);
    public final boolean annotations;
    public final TypeFactory typeFactory = TypeFactory.defaultInstance();

    public MapperConfig(boolean annotations, MapperFeature... enabled) {
        this.annotations = annotations;
        features.addAll(Arrays.asList(enabled));
    }

    public boolean isEnabled(MapperFeature f) {
        return features.contains(f);
    }

    public boolean isAnnotationsEnabled() {
        return annotations;
    }

    public TypeFactory getTypeFactory() {
        return typeFactory;
    }

    public JavaType constructType(Class<?> cls) {
        // Resolves through the shared default TypeFactory, so resolved types can be shared with
        // other Jackson code using that factory.
        return typeFactory.constructType(cls);
    }

    public ClassDescriptor introspectClass(Class<?> cls) {
        // The descriptor only wraps the class; no members are read.
        return new ClassDescriptor(cls);
    }

    public Introspector getIntrospector() {
        // A fresh introspector is made on each call; it keeps no state.
        return new Introspector();
    }
}
