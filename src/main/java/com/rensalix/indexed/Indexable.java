/*
 * Types that carry an integer index, with a nested lookup from an index to an instance.
 */
package com.rensalix.indexed;

public interface Indexable {

    int index();

    interface IndexedProvider<TYPE extends Indexable> {
        TYPE get(int index);
    }
}
