package com.rensalix.screen;

import com.rensalix.i18n.Localizer;
import com.rensalix.menu.MenuSkin;
import javax.a.a_2;

/**
 * Holds the Localizer and MenuSkin sources in public final fields.
 */
public final class OnlineMenuDependencies {
    public final a_2<Localizer> settingsProvider;
    public final a_2<MenuSkin> assetsProvider;

    public OnlineMenuDependencies(final a_2<Localizer> settingsProvider, final a_2<MenuSkin> assetsProvider) {
        this.settingsProvider = settingsProvider;
        this.assetsProvider = assetsProvider;
    }
}
