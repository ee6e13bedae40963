package com.rensalix.contract;

/**
 * Reports whether the implementer is in its reset state.
 */
public interface Resettable {
    boolean isReset();
}
