package providers;

import streams.Generator;

/** The provider side of writing: the configuration and the generator values go to. */
public class Output {
    public final config.SerializationConfig config;
    public final Generator out;

    public Output(config.SerializationConfig config, Generator out) {
        this.config = config;
        this.out = out;
    }

    public config.SerializationConfig getConfig() {
        return config;
    }

    public Object write(Object value) {
        out.writeObject(value);
        return value;
    }
}
