package com.rensalix.ui.icons;

/**
 * What a button shows for an action: a word in the button's font.
 */
public enum Icon {
    UNDO("Undo"),
    MENU("Menu"),
    REFRESH("Restart"),
    SURRENDER("Resign"),
    TROPHY("Trophies"),
    VOLUME_ON("Sound: on"),
    VOLUME_OFF("Sound: off");

    private final String text;

    Icon(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
