/*
 * Base for resolvers that map values to type id strings. It holds the base type and type factory
 * that subclasses use.
 */
package resolvers;

import app.events.screen.TypeIdResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.type.TypeFactory;

/** Base of the resolvers between values' types and their type ids. */
public abstract class TypeIdResolverBase implements TypeIdResolver {
    public JavaType _baseType;
    public TypeFactory _typeFactory;

    public TypeIdResolverBase(JavaType baseType, TypeFactory typeFactory) {
        _baseType = baseType;
        _typeFactory = typeFactory;
    }

    public abstract JsonTypeInfo.Id getIdType();

    public abstract String idFromValue(Object value);

    public abstract String idFromValueAndType(Object value, Class<?> suggestedType);

    public abstract String getKnownTypeIds();

    @Override
    public String defaultTypeId() {
        // The default id is what idFromValueAndType gives for a null value and the base type's raw
        // class, so subclasses must accept a null value in that call.
        return idFromValueAndType(null, _baseType.getRawClass());
    }
}
