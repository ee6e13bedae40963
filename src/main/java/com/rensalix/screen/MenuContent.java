package com.rensalix.screen;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

import java.util.List;

/**
 * What a menu panel shows, top to bottom: a top bar, a title, its items and a trophy bar.
 */
public interface MenuContent {
    Table createTable();

    Table createTrophyTable();

    String getTitle();

    List<MenuItem> getMenuItems();
}
