package com.rensalix.contract;

/**
 * Reports whether the two sides are swapped.
 */
public interface Resettable {
    boolean isSwapped();
}
