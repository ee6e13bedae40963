/*
 * Builds the trophies menu by handing itself to MenuLayout as both the panel to fill and the
 * content to lay out: a back bar on top, the title, four buttons and an empty bottom table. The
 * Computer and Online buttons each wrap a leaderboard id in a LeaderboardAction and pass it to the
 * controller. The other two buttons call a controller method directly.
 */
package com.rensalix.screen;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.rensalix.menu.MenuSkin;
import com.rensalix.services.GameServiceIds;
import com.rensalix.services.leaderboard.LeaderboardAction;
import com.rensalix.text.Strings;
import com.rensalix.trigger.ConfigEntry;

import java.util.List;

/**
 * Trophies: submits and shows the computer and online leaderboards, all leaderboards, and the
 * achievements.
 */
public final class LeaderboardPanel extends SaveLoadPanel implements MenuContent {
    private final MenuSkin skin;
    private final ConfigEntry controller;
    private final float width;

    /**
     * The three fields must be set before MenuLayout.apply runs, because apply calls back into
     * createTable, which reads skin, controller and width.
     */
    public LeaderboardPanel(MenuSkin skin, Strings texts, ConfigEntry controller, Viewport viewport) {
        this.skin = skin;
        this.controller = controller;
        this.width = viewport.getWorldWidth();
        MenuLayout.apply(this, this, width, skin);
    }

    @Override
    public Table createTable() {
        return MenuLayout.createTopBar(skin, controller, width);
    }

    /**
     * An empty table still fills the bottom cell, which MenuLayout stretches with expandY.
     */
    @Override
    public Table createTrophyTable() {
        return new Table();
    }

    @Override
    public String getTitle() {
        return "Trophies";
    }

    @Override
    public List<MenuItem> getMenuItems() {
        return com.google.common.collect.ImmutableList.of(
                new MenuItem("Computer", () -> controller.onLeaderboardSubmitted(
                        new LeaderboardAction(GameServiceIds.Leaderboard.AI_SCORE))),
                new MenuItem("Online", () -> controller.onLeaderboardSubmitted(
                        new LeaderboardAction(GameServiceIds.Leaderboard.ONLINE_SCORE))),
                new MenuItem("All leaderboards", controller::showAllLeaderboards),
                new MenuItem("Achievements", controller::openAchievements));
    }

    @Override
    protected String getScreenName() {
        return "Trophies";
    }

    @Override
    protected boolean hasBackButton() {
        return false;
    }
}
