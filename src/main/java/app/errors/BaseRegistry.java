package app.errors;

import java.util.List;

/** A registry of named entries; sealed once it is complete. */
public class BaseRegistry {
    public boolean sealed;
    public List<String> entries = List.of();

    public void setSealed(boolean sealed) {
        this.sealed = sealed;
    }

    public void setEntries(List<String> entries) {
        this.entries = entries;
    }
}
