package common;

import output.WriteConfig;

import java.io.OutputStream;
import java.io.Serializable;
import java.io.Writer;

import unnamed.__;

/**
 * Adds a data encoding to written output by wrapping the
 * writer or stream, or leaves it unchanged.
 */
public abstract class StreamEncoder implements Serializable {

    /**
     * Encoding the Writer instance.
     * This is the place to add a writer wrapper
     * or just to return the original one
     *
     * @param origin original writer
     * @return final writer
     */
    @__
    public abstract Writer encodeWriter(WriteConfig cfg, Writer origin);

    /**
     * Holds no state; because the type is Serializable, any fields that subclasses add must also
     * be serializable, or be transient.
     */
    @__
    public StreamEncoder() {}

    /**
     * Encoding the OutputStream instance.
     * This is the place to add a stream wrapper
     * or just to return the original one
     *
     * @param origin original stream
     * @return final stream
     */
    @__
    public abstract OutputStream encodeStream(WriteConfig cfg, OutputStream origin);
}
