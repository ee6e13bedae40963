/*
 * Builds the board host on demand. Each getHost() call pulls one value from each of twelve
 * providers in PlayerPanelDependencies and passes them, in a fixed order, to a new PlayerPanel.
 */
package com.rensalix.di;

import com.rensalix.board3.BoardHost;
import com.rensalix.board3.HostProvider;
import com.rensalix.board3.PlayerPanel;
import com.rensalix.board3.PlayerPanelDependencies;

final class ConfigFactory implements HostProvider {

    private final PlayerPanelDependencies components;

    ConfigFactory(final PlayerPanelDependencies component) {
        this.components = component;
    }

    @Override
    public final BoardHost getHost() {
        // The argument order must match PlayerPanel's constructor, and the providers are read only
        // here, not when the factory is made.
        return new PlayerPanel(components.gameFactoryProvider.get(), components.assetsProvider.get(), components.assetManagerProvider.get(), components.stringsProvider.get(), components.labelFactoryProvider.get(), components.themeProvider.get(), components.turnStateProvider.get(), components.boardSettingsProvider.get(), components.layoutConfigProvider.get(), components.gameFactoryValueProvider.get(), components.eventBusProvider.get(), components.gameSettingsSourceProvider.get());
    }
}
