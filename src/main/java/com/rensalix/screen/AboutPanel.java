/*
 * Builds a panel with a top bar spanning the viewport's world width and the game title beneath it,
 * reporting the screen name "About" and asking for a back button.
 */
package com.rensalix.screen;

import com.badlogic.gdx.utils.viewport.Viewport;
import com.rensalix.menu.MenuSkin;
import com.rensalix.trigger.ConfigEntry;

/**
 * The game's name and a way back.
 */
public final class AboutPanel extends SaveLoadPanel {
    public AboutPanel(MenuSkin skin, ConfigEntry controller, Viewport viewport) {
        float width = viewport.getWorldWidth();
        // expandY with top on both rows splits the spare height between them and pins each row to
        // the top of its share.
        add(MenuLayout.createTopBar(skin, controller, width)).prefWidth(width).expandY().top();
        row();
        add(skin.createTitleLabel("Connect Four")).expandY().top();
    }

    @Override
    protected String getScreenName() {
        return "About";
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }
}
