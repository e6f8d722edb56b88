package output;

/** Settings of written output. */
public interface WriteConfig {
}
