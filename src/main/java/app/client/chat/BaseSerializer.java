package app.client.chat;

import app.blockentity.Bean;
import providers.Output;
import streams.Generator;

/** Base of the writers of one type of value. */
public abstract class BaseSerializer<T> {
    public BaseSerializer(Class<?> handledType) {
    }

    public abstract void serialize(Bean value, Generator g, Output provider);
}
