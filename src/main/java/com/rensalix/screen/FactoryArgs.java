package com.rensalix.screen;

import com.rensalix.text.Strings;
import com.rensalix.menu.MenuSkin;
import javax.inject.Provider;

/**
 * Holds the Strings and MenuSkin sources together in public final fields.
 */
public final class FactoryArgs {

    public final Provider<Strings> settingsProvider;
    public final Provider<MenuSkin> assetsProvider;

    public FactoryArgs(final Provider<Strings> settingsProvider,
                       final Provider<MenuSkin> assetsProvider) {
        this.settingsProvider = settingsProvider;
        this.assetsProvider = assetsProvider;
    }
}
