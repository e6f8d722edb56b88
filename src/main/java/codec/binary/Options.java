package codec.binary;

/** Settings a property writer is resolved with. */
public interface Options {
}
