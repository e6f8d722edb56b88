/*
 * Maps classes to short type ids and back for Jackson-style polymorphic handling with the NAME id
 * scheme. construct builds either a serialization-side resolver, with a class-name-to-id cache
 * prefilled from the subtypes, or a deserialization-side one, with an id-to-type map whose ids are
 * lowercased when case-insensitive values are enabled. idFromValue and idFromValueAndType go
 * through idFromClass, which fills idCache lazily from the introspector's type name or the simple
 * class name. typeFromId goes through findType. A serialization-side instance has a null idToType,
 * so getKnownTypeIds, typeFromId and findType need a deserialization-side instance.
 */
package app.blockentity;

import app.events.screen.ClassDescriptor;

import resolvers.TypeIdResolverBase;

import subtypes.NamedType;

import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.MapperFeature;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;

import app.errors.DeserializationContext;

import unnamed.__;

/**
 * Type ids are the registered name of a subtype ({@link NamedType}) or, if it
 * has none, the class name without package prefix.
 */
public class ClassNameTypeResolver extends TypeIdResolverBase {

    public MapperConfig<?> config;
    /**
     * Keys are lowercased when caseInsensitive is set, and only deserialization-side instances
     * have this map.
     */
    public Map<String, JavaType> idToType;
    /**
     * Read from the same MapperFeature that construct uses, so findType lowercases exactly when
     * the map keys were lowercased.
     */
    public boolean caseInsensitive;

    /**
     * Keyed by fully qualified class name; a ConcurrentHashMap so idFromClass can add entries
     * while other calls read.
     */
    public ConcurrentHashMap<String, String> idCache;

    @Override
    @__
    public JsonTypeInfo.Id getIdType() {
        return JsonTypeInfo.Id.NAME;
    }

    @Override
    @__
    public String idFromValue(Object value) {
        return idFromClass(value.getClass());
    }

    @Override
    @__
    public String idFromValueAndType(Object value, Class<?> suggestedType) {
        // With a null value the suggested type decides the id; otherwise the runtime class wins.
        return (value == null) ? idFromClass(suggestedType) : idFromValue(value);
    }

    @Override
    @__
    public String getKnownTypeIds() {
        // A TreeSet sorts and removes duplicates, so concrete ids Foo and Bar come out as "[Bar,
        // Foo]"; abstract types and interfaces are skipped.
        final Set<String> ids = new TreeSet<>();
        for (Map.Entry<String, JavaType> en : idToType.entrySet()) {
            if (!en.getValue().isConcrete()) {
                continue;
            }
            ids.add(en.getKey());
        }
        return ids.toString();
    }

    /**
     * Builds a resolver from the given subtypes; exactly one of
     * <code>forSer</code> and <code>forDeser</code> must be set.
     */
    @__
    public static ClassNameTypeResolver construct(MapperConfig<?> config, JavaType baseType, Collection<NamedType> subtypes,
                                                  boolean forSer, boolean forDeser) {
        // Passing both flags or neither is rejected.
        if (forSer == forDeser) {
            throw new IllegalArgumentException();
        }
        ConcurrentHashMap<String, String> idMap = null;
        HashMap<String, JavaType> typeMap = null;
        if (forSer) {
            idMap = new ConcurrentHashMap<>();
        } else {
            typeMap = new HashMap<>();
            // The deserialization-side cache starts small because only idFromClass fills it.
            idMap = new ConcurrentHashMap<>(4);
        }

        boolean caseInsensitive = config.isEnabled(MapperFeature.ACCEPT_CASE_INSENSITIVE_VALUES);

        if (subtypes != null) {
            for (NamedType t : subtypes) {
                Class<?> cls = t.getType();
                // With no registered name, class com.x.Dog gets the id "Dog".
                String id = t.hasName() ? t.getName() : simpleName(cls);
                if (forSer) {
                    // Keyed by the full class name so the lookups in idFromClass find these
                    // entries.
                    idMap.put(cls.getName(), id);
                }
                if (forDeser) {
                    if (caseInsensitive) {
                        id = id.toLowerCase();
                    }
                    // On a name collision the more specific type is kept
                    JavaType prev = typeMap.get(id);
                    // If Dog is stored under "dog" and Animal arrives with the same id,
                    // Animal.isAssignableFrom(Dog) is true and Dog stays. In the reverse order Dog
                    // replaces Animal. For unrelated classes the later one wins.
                    if ((prev == null) || !cls.isAssignableFrom(prev.getRawClass())) {
                        typeMap.put(id, config.constructType(cls));
                    }
                }
            }
        }
        return new ClassNameTypeResolver(config, baseType, idMap, typeMap);
    }

    @__
    public ClassNameTypeResolver(MapperConfig<?> config, JavaType baseType, ConcurrentHashMap<String, String> idMap,
                                 HashMap<String, JavaType> typeMap) {
        super(baseType, config.getTypeFactory());
        this.config = config;
        idCache = idMap;
        idToType = typeMap;
        caseInsensitive = config.isEnabled(MapperFeature.ACCEPT_CASE_INSENSITIVE_VALUES);
    }

    @Override
    @__
    public JavaType typeFromId(DeserializationContext context, String id) {
        return findType(id);
    }

    @__
    public String idFromClass(Class<?> clazz) {
        // A null class yields a null id.
        if (clazz == null) {
            return null;
        }

        String key = clazz.getName();
        String name = idCache.get(key);
        if (name == null) {
            // resolve the effective raw class through the type factory
            clazz = _typeFactory.constructType(clazz).getRawClass();
            if (config.isAnnotationsEnabled()) {
                ClassDescriptor beanDesc = config.introspectClass(clazz);
                // The introspector's type name, for example from an annotation, takes priority
                // over the simple class name.
                name = config.getIntrospector().findTypeName(beanDesc.getBeanClass());
            }
            if (name == null) {
                name = simpleName(clazz);
            }
            // Cached under the class name passed in, not the re-resolved raw class, so the next
            // call with the same class hits the cache.
            idCache.put(key, name);
        }
        return name;
    }

    @__
    public JavaType findType(String id) {
        // "Dog" becomes "dog" here to match keys lowercased in construct.
        if (caseInsensitive) {
            id = id.toLowerCase();
        }
        return idToType.get(id);
    }

    @Override
    @__
    public String toString() {
        // The format receives the runtime class name and the id-to-type map as its two arguments.
        return String.format(decode("", -1305686560 + 326422823), getClass().getName(), idToType);
    }

    @__
    private static String decode(String source, int delta) {
        char[] buf = source.toCharArray();
        for (int i = 0; i < buf.length; i++) {
            // Each char is XORed with delta plus its index, so position 0 uses delta and position
            // 1 uses delta+1.
            buf[i] ^= delta + i;
        }

        return new String(buf);
    }

    @__
    public static String simpleName(Class<?> cls) {
        String n = cls.getName();
        final int ix = n.lastIndexOf('.');
        // "com.x.Outer$Inner" gives "Outer$Inner". A class in the default package has no dot and
        // keeps its whole name.
        return (ix < 0) ? n : n.substring(ix + 1);
    }

}
