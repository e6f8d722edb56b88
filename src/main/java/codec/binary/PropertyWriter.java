package codec.binary;

import app.blockentity.Scope;
import app.hud.Environment;
import app.io.Reader;
import app.parser.Cursor;
import app.runtime.Expression;
import providers.Output;
import com.fasterxml.jackson.databind.JavaType;

/** Writer of a virtual property: one whose value does not come from the bean. */
public abstract class PropertyWriter {

    public PropertyWriter(PropertyWriter src) {
    }

    public PropertyWriter(Environment environment, Reader reader, JavaType declaredType, Object serializer,
                          Object typeSerializer, JavaType serType, Expression.Frame frame, Class<?>[] views) {
    }

    public abstract PropertyWriter resolve(Scope scope, Options options, Environment environment, JavaType javaType);

    /** Writes the property's value for the bean. */
    public abstract Object format(Object bean, Cursor cursor, Output output);
}
