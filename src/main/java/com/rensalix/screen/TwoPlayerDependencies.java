package com.rensalix.screen;

import com.rensalix.i18n.Localizer;
import com.rensalix.listener.ListenerRegistry;
import com.rensalix.menu.MenuSkin;
import javax.a.a_2;

/**
 * Groups the Localizer, MenuSkin and ListenerRegistry sources. aiProvider is the ListenerRegistry
 * one.
 */
public final class TwoPlayerDependencies {
    public final a_2<Localizer> settingsProvider;
    public final a_2<MenuSkin> assetsProvider;

    public final a_2<ListenerRegistry> aiProvider;

    public TwoPlayerDependencies(final a_2<Localizer> settingsProvider, final a_2<MenuSkin> assetsProvider, final a_2<ListenerRegistry> aiProvider) {
        this.settingsProvider = settingsProvider;
        this.assetsProvider = assetsProvider;
        this.aiProvider = aiProvider;
    }
}
