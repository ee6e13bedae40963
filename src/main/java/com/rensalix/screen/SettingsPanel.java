/*
 * Builds the in-game menu as a single column: a back bar at the top, then seven buttons each in
 * its own row, then an empty stretching cell. Each button calls one controller method, and the
 * three game-mode buttons look up their text in Strings under board_common. The sound button
 * starts with empty text, and its label is exposed so the caller can fill it in.
 */
package com.rensalix.screen;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.rensalix.font.FontProvider;
import com.rensalix.menu.MenuSkin;
import com.rensalix.settings.SoundSettings;
import com.rensalix.text.Strings;
import com.rensalix.theme.ColorScheme;
import com.rensalix.theme.ThemeProvider;
import com.rensalix.trigger.ConfigEntry;
import com.rensalix.widget.button.MenuButton;

/**
 * The in-game menu: sound on or off, save and load, a new game of each kind, trophies, and back
 * to the board.
 */
public final class SettingsPanel extends SaveLoadPanel {
    /**
     * The text of the sound button; the game screen sets it from the "mute" preference.
     */
    public final Label soundLabel;

    public SettingsPanel(MenuSkin skin, AssetManager textures, Strings texts, SoundSettings sounds,
                         FontProvider fonts, ColorScheme colors, ThemeProvider styles,
                         final ConfigEntry controller, Viewport viewport) {
        float width = viewport.getWorldWidth();
        add(MenuLayout.createTopBar(skin, controller, width)).prefWidth(width).expandY().top();
        // soundLabel is final, so it must be taken from this button here in the constructor.
        MenuButton sound = skin.createButton("", controller::toggleSound);
        soundLabel = sound.getLabel();
        addItem(sound, width);
        addItem(skin.createButton("Save", controller::openSaveGame), width);
        addItem(skin.createButton("Load", controller::openLoadGame), width);
        addItem(skin.createLargeButton(texts.get("board_common", "One Player"), controller::openComputerMenu), width);
        addItem(skin.createLargeButton(texts.get("board_common", "Two Player"), controller::openTwoPlayerMenu), width);
        addItem(skin.createLargeButton(texts.get("board_common", "Play Online"), controller::openOnlineMenu), width);
        addItem(skin.createButton("Trophies", controller::openLeaderboardPanel), width);
        row();
        // This empty cell and the top bar both take expandY, so spare height is split between them
        // and the buttons sit between the two.
        add().expandY();
    }

    /**
     * Starts a new row so each button gets its own, at 70% of the width (504 for a width of 720).
     */
    private void addItem(MenuButton button, float width) {
        row();
        add(button).width(width * 0.7f).height(100).pad(10);
    }

    @Override
    protected String getScreenName() {
        return "Settings";
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }
}
