package com.rensalix.indexed;

public interface Indexable {

    int size();

    /**
     * Returns the element at index; the valid index range is left to implementations.
     */
    interface IndexedProvider<TYPE extends Indexable> {
        TYPE get(int index);
    }
}
