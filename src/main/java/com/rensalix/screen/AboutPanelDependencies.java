package com.rensalix.screen;

import com.rensalix.menu.MenuSkin;

import javax.inject.Provider;

/**
 * What the about panel is built from besides its per-screen arguments.
 */
public final class AboutPanelDependencies {
    public final Provider<MenuSkin> skin;

    public AboutPanelDependencies(Provider<MenuSkin> skin) {
        this.skin = skin;
    }
}
