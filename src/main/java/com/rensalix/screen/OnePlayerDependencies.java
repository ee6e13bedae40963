package com.rensalix.screen;

import com.rensalix.i18n.Localizer;
import com.rensalix.listener.ListenerRegistry;
import com.rensalix.menu.MenuSkin;
import javax.inject.Provider;

/**
 * Groups the Localizer, MenuSkin and ListenerRegistry sources. aiProvider is the ListenerRegistry
 * one.
 */
public final class OnePlayerDependencies {
    public final Provider<Localizer> settingsProvider;
    public final Provider<MenuSkin> assetsProvider;

    public final Provider<ListenerRegistry> aiProvider;

    public OnePlayerDependencies(final Provider<Localizer> settingsProvider, final Provider<MenuSkin> assetsProvider, final Provider<ListenerRegistry> aiProvider) {
        this.settingsProvider = settingsProvider;
        this.assetsProvider = assetsProvider;
        this.aiProvider = aiProvider;
    }
}
