package com.rensalix.screen;

import com.rensalix.menu.MenuSkin;
import com.rensalix.text.Strings;

import javax.inject.Provider;

/**
 * What the splash panel is built from besides its per-screen arguments.
 */
public final class HelpPanelDependencies {
    public final Provider<MenuSkin> skin;
    public final Provider<Strings> texts;

    public HelpPanelDependencies(Provider<MenuSkin> skin, Provider<Strings> texts) {
        this.skin = skin;
        this.texts = texts;
    }
}
