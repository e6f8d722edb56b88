package app.event;

import com.fasterxml.jackson.core.ObjectCodec;

/** Turns read tokens into values. */
public abstract class Builder extends ObjectCodec {
}
