package types;

/** A resolved Java type, backed by Jackson's. */
public class JavaType {
    public final com.fasterxml.jackson.databind.JavaType type;

    public JavaType(com.fasterxml.jackson.databind.JavaType type) {
        this.type = type;
    }

    public Class<?> getRawClass() {
        return type.getRawClass();
    }

    public boolean isConcrete() {
        return type.isConcrete();
    }
}
