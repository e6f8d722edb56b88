package app.json;

import app.events.screen.InclusionLevel;
import app.events.screen.ValueHandler;
import app.features.SerialFeature;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;

/** Jackson's mapper with the project's settings. */
public class JsonMapper extends ObjectMapper {

    public void enableFeature(SerialFeature f) {
        enable(SerializationFeature.valueOf(f.name()));
    }

    public void setInclusion(InclusionLevel level) {
        setSerializationInclusion(JsonInclude.Include.valueOf(level.name()));
    }

    public ValueHandler handlerFor(Class<?> type) {
        return new ValueHandler(readerFor(type));
    }
}
