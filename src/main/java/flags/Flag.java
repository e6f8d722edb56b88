package flags;

/** A feature flag: its bit in a mask, and whether it is set. */
public interface Flag {

    int getBit();

    boolean isSet();
}
