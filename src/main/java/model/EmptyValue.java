/*
 * AbstractValue subclass that passes null, 1 and null to its parent constructor.
 */
package model;

import value.AbstractValue;

import unnamed.__;

public class EmptyValue extends AbstractValue
{

    @__
    public EmptyValue() {
        super(null, 1, null);
    }
}
