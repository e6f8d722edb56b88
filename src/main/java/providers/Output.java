package providers;

import streams.Input;

/** The provider side of writing: the configuration and the generator values go to. */
public class Output {
    public final config.Input config;
    public final Input out;

    public Output(config.Input config, Input out) {
        this.config = config;
        this.out = out;
    }

    public config.Input getConfig() {
        return config;
    }

    public Object write(Object value) {
        out.writeObject(value);
        return value;
    }
}
