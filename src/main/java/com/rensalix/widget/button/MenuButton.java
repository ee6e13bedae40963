package com.rensalix.widget.button;

import com.badlogic.gdx.scenes.scene2d.ui.TextButton;

/**
 * A menu's text button. An inactive button stays visible, dimmed, and its clicks do nothing.
 */
public class MenuButton extends TextButton {
    public boolean enabled = true;

    public MenuButton(String text, TextButtonStyle style) {
        super(text, style);
    }

    public void setActive(boolean active) {
        enabled = active;
        getLabel().getColor().a = active ? 1f : 0.4f;
    }
}
