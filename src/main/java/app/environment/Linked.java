/*
 * Self-typed node with getters and setters for its next and previous neighbours.
 */
package app.environment;

import unnamed.__;

public interface Linked<T extends Linked<T>> {

     @__ T next();
     @__ void setNext(T value);
     @__ T prev();
     @__ void setPrev(T value);
}
