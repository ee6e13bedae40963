package com.rensalix.layout;

/**
 * Margins of the board screen in world units.
 */
public final class ScreenLayout {
    /**
     * Left and right of the board.
     */
    public final float horizontal = 20f;
}
