package com.rensalix.theme;

/**
 * The colours of the player strips.
 */
public interface ThemeProvider {
    Colors theme();

    /**
     * ARGB colours.
     */
    interface Colors {
        /**
         * A clock with less than ten seconds left.
         */
        int warning();

        int clock();

        /**
         * Behind the avatar of the side to move.
         */
        int backdrop();
    }
}
