/*
 * Holds twelve javax.inject.Provider references, one for each @Provided parameter of the
 * PlayerPanel constructor and in the same order. The providers are only stored and never called
 * here, so each dependency is resolved only when a holder's user calls get on its provider. Every
 * field is public and final.
 */
package com.rensalix.board3;

import com.badlogic.gdx.assets.AssetManager;
import com.rensalix.observable.ObservableValue;
import com.rensalix.contract.Resettable;
import com.rensalix.contract.SettingsProvider;
import com.rensalix.event.EventBus;
import com.rensalix.event.GameEvent;
import com.rensalix.log.LoggerFactory;
import com.rensalix.listener.ListenerRegistry;
import com.rensalix.menu.MenuSkin;
import com.rensalix.text.Strings;
import com.rensalix.theme.ThemeProvider;
import com.rensalix.trigger.ConfigEntry;

/**
 * Instances come from PlayerPanelDependenciesFactory.get, which passes in the same twelve
 * providers each time.
 */
public final class PlayerPanelDependencies {
    /**
     * Supplies the LoggerFactory that PlayerPanel uses to create its logger.
     */
    public final javax.inject.Provider<LoggerFactory> gameFactoryProvider;
    /**
     * Supplies the ListenerRegistry that PlayerPanel asks for winner and side-name text keys.
     */
    public final javax.inject.Provider<ListenerRegistry> assetsProvider;
    public final javax.inject.Provider<AssetManager> assetManagerProvider;
    public final javax.inject.Provider<Strings> stringsProvider;
    public final javax.inject.Provider<MenuSkin> labelFactoryProvider;
    public final javax.inject.Provider<ThemeProvider> themeProvider;
    public final javax.inject.Provider<Resettable> turnStateProvider;
    public final javax.inject.Provider<Component> boardSettingsProvider;
    /**
     * Supplies the Tag whose value PlayerPanel passes when it creates the result label.
     */
    public final javax.inject.Provider<Tag> layoutConfigProvider;
    /**
     * Supplies the observable ConfigEntry that StartGameRunnable reads to open a menu.
     */
    public final javax.inject.Provider<ObservableValue<ConfigEntry>> gameFactoryValueProvider;
    public final javax.inject.Provider<EventBus<GameEvent>> eventBusProvider;
    public final javax.inject.Provider<SettingsProvider> gameSettingsSourceProvider;

    /**
     * Arguments are stored exactly as given, with no null checks in this constructor.
     */
    public PlayerPanelDependencies(
            javax.inject.Provider<LoggerFactory> gameFactoryProvider,
            javax.inject.Provider<ListenerRegistry> assetsProvider,
            javax.inject.Provider<AssetManager> assetManagerProvider,
            javax.inject.Provider<Strings> stringsProvider,
            javax.inject.Provider<MenuSkin> labelFactoryProvider,
            javax.inject.Provider<ThemeProvider> themeProvider,
            javax.inject.Provider<Resettable> turnStateProvider,
            javax.inject.Provider<Component> boardSettingsProvider,
            javax.inject.Provider<Tag> layoutConfigProvider,
            javax.inject.Provider<ObservableValue<ConfigEntry>> gameFactoryValueProvider,
            javax.inject.Provider<EventBus<GameEvent>> eventBusProvider,
            javax.inject.Provider<SettingsProvider> gameSettingsSourceProvider) {
        this.gameFactoryProvider = gameFactoryProvider;
        this.assetsProvider = assetsProvider;
        this.assetManagerProvider = assetManagerProvider;
        this.stringsProvider = stringsProvider;
        this.labelFactoryProvider = labelFactoryProvider;
        this.themeProvider = themeProvider;
        this.turnStateProvider = turnStateProvider;
        this.boardSettingsProvider = boardSettingsProvider;
        this.layoutConfigProvider = layoutConfigProvider;
        this.gameFactoryValueProvider = gameFactoryValueProvider;
        this.eventBusProvider = eventBusProvider;
        this.gameSettingsSourceProvider = gameSettingsSourceProvider;
    }
}
