/*
 * Looks up an object node or a number, each call given an error message.
 */
package app.lookup;

import app.node.ObjectNode;
import app.parser.Number;

import unnamed.__;

public interface TypeLookup {
     @__ ObjectNode findObject(String errorMessage);
     @__ Number findNumber(String errorMessage);
}
