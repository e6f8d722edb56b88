package app.events.screen;

import app.errors.DeserializationContext;
import com.fasterxml.jackson.databind.JavaType;

/** Maps type ids to types for typed reading. */
public interface TypeIdResolver {
    String defaultTypeId();

    JavaType typeFromId(DeserializationContext context, String id);
}
