package types;

/** Builds {@link JavaType}s through Jackson's type factory. */
public class TypeFactory {
    public JavaType constructType(Class<?> cls) {
        return new JavaType(com.fasterxml.jackson.databind.type.TypeFactory.defaultInstance().constructType(cls));
    }
}
