package com.rensalix.screen;

import com.rensalix.text.Strings;
import com.rensalix.menu.MenuSkin;
import javax.inject.Provider;

/**
 * Holds the Strings and MenuSkin sources together in public final fields.
 */
public final class LeaderboardPanelDependencies {

    public final Provider<Strings> texts;
    public final Provider<MenuSkin> skin;

    public LeaderboardPanelDependencies(final Provider<Strings> texts,
                       final Provider<MenuSkin> skin) {
        this.texts = texts;
        this.skin = skin;
    }
}
