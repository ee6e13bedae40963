package com.rensalix.screen;

import com.rensalix.text.Strings;
import com.rensalix.listener.ListenerRegistry;
import com.rensalix.menu.MenuSkin;
import javax.inject.Provider;

/**
 * Groups the Strings, MenuSkin and ListenerRegistry sources. aiProvider is the ListenerRegistry
 * one.
 */
public final class OnePlayerDependencies {
    public final Provider<Strings> settingsProvider;
    public final Provider<MenuSkin> assetsProvider;

    public final Provider<ListenerRegistry> aiProvider;

    public OnePlayerDependencies(final Provider<Strings> settingsProvider, final Provider<MenuSkin> assetsProvider, final Provider<ListenerRegistry> aiProvider) {
        this.settingsProvider = settingsProvider;
        this.assetsProvider = assetsProvider;
        this.aiProvider = aiProvider;
    }
}
