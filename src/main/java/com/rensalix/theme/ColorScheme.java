package com.rensalix.theme;

/**
 * The colours of the menus' buttons and labels.
 */
public interface ColorScheme {
    Colors getButtonColors();

    Colors getLargeButtonColors();

    Colors getDefaultButtonColors();

    Colors getLabelColors();

    /**
     * ARGB colours of one kind of control.
     */
    interface Colors {
        int getColor();

        int getTextColor();
    }
}
