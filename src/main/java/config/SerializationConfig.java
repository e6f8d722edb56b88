package config;

/** Serialization configuration handed to codecs. */
public interface SerializationConfig {
}
