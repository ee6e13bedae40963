package com.rensalix.timing;

/**
 * Scales the board's animation times by one factor: 1 plays them as designed, 2 twice as long.
 */
public final class Palette {
    private final float factor;

    public Palette(float factor) {
        this.factor = factor;
    }

    public float scale(float seconds) {
        return seconds * factor;
    }
}
