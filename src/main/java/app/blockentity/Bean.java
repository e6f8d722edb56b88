package app.blockentity;

import java.util.Map;

/** An object written as its named properties. */
public interface Bean {
    Map<String, Object> getProperties();
}
