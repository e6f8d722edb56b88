package app.environment;

import unnamed.__;

public interface Linked<T extends Linked<T>> {

     @__ Linked getNext();
     @__ void setNext(Linked value);
     @__ Linked getPrevious();
     @__ void setPrevious(Linked value);
}
