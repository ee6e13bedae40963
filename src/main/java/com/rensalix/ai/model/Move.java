package com.rensalix.ai.model;

/**
 * A move as the search sees it, with a value from the view of the side that makes it.
 */
public interface Move {
    int getValue();

    void setValue(int value);
}
