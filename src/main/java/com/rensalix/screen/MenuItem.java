package com.rensalix.screen;

/**
 * A button of a menu: its text and what it does.
 */
public final class MenuItem {
    final String text;
    final Runnable action;

    public MenuItem(String text, Runnable action) {
        this.text = text;
        this.action = action;
    }
}
