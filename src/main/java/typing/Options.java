package typing;

/** Type options of a Java type. */
public interface Options {
}
