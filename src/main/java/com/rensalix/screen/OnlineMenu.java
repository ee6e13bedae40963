/*
 * Builds the online play menu. The constructor records the strings, skin, controller and world
 * width, then passes itself twice to MenuLayout.apply, once as the panel and once as its
 * MenuContent. The trophy button and each menu entry wrap a single controller call in a small
 * Runnable class.
 */
package com.rensalix.screen;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import com.rensalix.ui.icons.Icon;
import com.rensalix.text.Strings;
import com.rensalix.menu.MenuSkin;
import com.rensalix.trigger.ConfigEntry;
import com.rensalix.ui.layout.ButtonBar;
import com.rensalix.widget.button.MenuButton;

import java.util.List;

@AutoFactory
public final class OnlineMenu extends SaveLoadPanel implements MenuContent {

    private final Strings texts;

    private final MenuSkin skin;

    /**
     * Package-private so that ShowTrophiesAction can reach the controller through the menu.
     */
    final ConfigEntry controller;

    private final float width;

    /**
     * Strings and skin come from injection; controller and viewport are passed per creation.
     */
    public OnlineMenu(@Provided final Strings texts,
                      @Provided final MenuSkin skin,
                      final ConfigEntry controller,
                      final Viewport viewport) {

        this.texts = texts;
        this.skin = skin;
        this.controller = controller;

        // Assigned before MenuLayout.apply receives this object, so any table built during that
        // call sees the real width rather than zero.
        width = viewport.getWorldWidth();

        MenuLayout.apply(this, this, width, skin);
    }

    @Override
    protected final String getScreenName() {
        return "MenuOnline";
    }

    @Override
    protected final boolean hasBackButton() {
        return false;
    }

    @Override
    public final Table createTable() {
        return MenuLayout.createTopBar(skin, controller, width);
    }

    @Override
    public final Table createTrophyTable() {
        // The trophy button runs ShowTrophiesAction, which opens the leaderboard through this
        // menu's controller.
        final MenuButton button = skin.createLargeButton(Icon.TROPHY.toString(),
                ShowTrophiesAction.create(this));

        return ButtonBar.create(width, MenuSkin.getWidth(), button);
    }

    @Override
    public final String getTitle() {
        return texts.get("board_common", "Play Online");
    }

    @Override
    public final List<MenuItem> getMenuItems() {

        final MenuItem quickGame = new MenuItem(texts.get("board_common", "Quick Game"),
                QuickGameAction.create(controller));

        final MenuItem newGame = new MenuItem(texts.get("board_common", "New Game"),
                NewGameAction.create(controller));

        final MenuItem currentGames = new MenuItem(texts.get("board_common", "Current Games"),
                CurrentGamesAction.create(controller));

        // Returns a fixed immutable list in the order quick game, new game, current games; labels
        // are looked up again on each call.
        return com.google.common.collect.ImmutableList.of(quickGame, newGame, currentGames);
    }

}
