package com.rensalix.layout;

/**
 * Where along an axis something is anchored.
 */
final class Anchor {
    static final int START = 0;
    static final int CENTER = 1;
    static final int END = 2;

    private Anchor() {
    }
}
