package resolvers;

import app.events.screen.JsonSink;
import mapping.IdType;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.type.TypeFactory;

/** Base of the resolvers between values' types and their type ids. */
public abstract class TypeIdResolver implements JsonSink {
    public JavaType _baseType;
    public TypeFactory _typeFactory;

    public TypeIdResolver(JavaType baseType, TypeFactory typeFactory) {
        _baseType = baseType;
        _typeFactory = typeFactory;
    }

    public abstract IdType getIdType();

    public abstract String idFromValue(Object value);

    public abstract String idFromValueAndType(Object value, Class<?> suggestedType);

    public abstract String getKnownTypeIds();

    @Override
    public String defaultTypeId() {
        return idFromValueAndType(null, _baseType.getRawClass());
    }
}
