/*
 * Contract for an object that reports an enabled flag and a name.
 */
package app.blockentity;

import unnamed.__;

public interface Configurable {

    @__
    boolean isEnabled();

    @__
    String getName();

}
