package com.rensalix.ui.layout;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

/**
 * A row of buttons of one width, spread evenly across the given width.
 */
public final class ButtonBar {
    private ButtonBar() {
    }

    public static Table create(float width, int buttonWidth, Actor... buttons) {
        Table table = new Table();
        table.setWidth(width);
        for (Actor button : buttons) {
            table.add(button).width(buttonWidth).expandX().pad(10);
        }
        return table;
    }
}
