/*
 * Fills a SaveLoadPanel as one column from a MenuContent: top bar, title, one large button per
 * item, then the trophy table, each on its own row.
 */
package com.rensalix.screen;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.rensalix.menu.MenuSkin;
import com.rensalix.trigger.ConfigEntry;
import com.rensalix.ui.layout.ButtonBar;

/**
 * Lays out menu panels.
 */
final class MenuLayout {
    private MenuLayout() {
    }

    static void apply(SaveLoadPanel panel, MenuContent content, float width, MenuSkin skin) {
        panel.add(content.createTable()).prefWidth(width).top();
        panel.row();
        // The title cell and the trophy cell both take expandY, so spare height is split between
        // them and the buttons stay in between.
        panel.add(skin.createTitleLabel(content.getTitle())).expandY().bottom().padBottom(40);
        for (MenuItem item : content.getMenuItems()) {
            panel.row();
            // Each button is 70% of the width, for example 336 for a width of 480.
            panel.add(skin.createLargeButton(item.text, item.action)).width(width * 0.7f).height(110).pad(12);
        }
        panel.row();
        panel.add(content.createTrophyTable()).prefWidth(width).expandY().bottom().padBottom(40);
    }

    /**
     * A bar with a button that goes back.
     */
    static Table createTopBar(MenuSkin skin, final ConfigEntry controller, float width) {
        return ButtonBar.create(width, MenuSkin.getWidth(), skin.createButton("Back", controller::goBack));
    }
}
