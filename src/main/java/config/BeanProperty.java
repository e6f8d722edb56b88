package config;

/** The property a value is read or written for. */
public interface BeanProperty {
}
