/*
 * Creates one shared registry when the class loads, seals it, and then gives it a fixed list of
 * five entries.
 */
package app.handlers;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

import app.errors.BaseRegistry;

import unnamed.__;

public class DefaultRegistry extends BaseRegistry {

    @NotNull
    public static DefaultRegistry INSTANCE;

    static {
        INSTANCE = new DefaultRegistry();
        INSTANCE.setSealed(true);

        // The entries are set after sealing, so this step runs on an already sealed instance.
        String[] entries = new String[5];
        entries[0] = "";
        entries[1] = "";
        entries[2] = "";
        entries[3] = "";
        entries[4] = "";
        INSTANCE.setEntries(CollectionsKt.listOf(entries));
    }
    @__
    public DefaultRegistry() {
        super();
    }
}
