package com.rensalix.screen;

import com.rensalix.i18n.Localizer;
import com.rensalix.menu.MenuSkin;
import javax.inject.Provider;

/**
 * Holds the Localizer and MenuSkin sources in public final fields.
 */
public final class OnlineMenuDependencies {
    public final Provider<Localizer> settingsProvider;
    public final Provider<MenuSkin> assetsProvider;

    public OnlineMenuDependencies(final Provider<Localizer> settingsProvider, final Provider<MenuSkin> assetsProvider) {
        this.settingsProvider = settingsProvider;
        this.assetsProvider = assetsProvider;
    }
}
