/*
 * Produces PlayerPanelDependencies holders for a dagger.internal.Factory consumer. create stores
 * the twelve providers, the private constructor asserts each is non-null, and every get call
 * builds a new holder around those same providers, so holders are distinct objects that share
 * their providers. No provider is ever called here, so this class resolves no dependency itself.
 */
package com.rensalix.board3;

import dagger.internal.Factory;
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
 * Implements the raw Factory type, which is why get is declared to return Object; create hands it
 * out as Factory<PlayerPanelDependencies>.
 */
public final class PlayerPanelDependenciesFactory implements Factory {
    /**
     * Fields mirror the holder's, one provider per PlayerPanel dependency, each set once in the
     * constructor.
     */
    private final javax.inject.Provider<LoggerFactory> gameFactoryProvider;
    private final javax.inject.Provider<ListenerRegistry> assetsProvider;
    private final javax.inject.Provider<AssetManager> assetManagerProvider;
    private final javax.inject.Provider<Strings> stringsProvider;
    private final javax.inject.Provider<MenuSkin> labelFactoryProvider;
    private final javax.inject.Provider<ThemeProvider> themeProvider;
    private final javax.inject.Provider<Resettable> turnStateProvider;
    private final javax.inject.Provider<Component> boardSettingsProvider;
    private final javax.inject.Provider<Tag> layoutConfigProvider;
    private final javax.inject.Provider<ObservableValue<ConfigEntry>> gameFactoryValueProvider;
    private final javax.inject.Provider<EventBus<GameEvent>> eventBusProvider;
    /**
     * Last of the twelve: the SettingsProvider provider that PlayerPanel passes on to
     * StartGameRunnable.
     */
    private final javax.inject.Provider<SettingsProvider> gameSettingsSourceProvider;

    @Override
    public Object get() {
        // A fresh holder on each call; arguments go in the holder's constructor order, and since
        // the twelve Provider types are all distinct, a reordering would fail to compile.
        return new PlayerPanelDependencies(
                gameFactoryProvider,
                assetsProvider,
                assetManagerProvider,
                stringsProvider,
                labelFactoryProvider,
                themeProvider,
                turnStateProvider,
                boardSettingsProvider,
                layoutConfigProvider,
                gameFactoryValueProvider,
                eventBusProvider,
                gameSettingsSourceProvider);
    }

    /**
     * Private, so create is the only way to build one.
     */
    private PlayerPanelDependenciesFactory(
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
        // These asserts run only when assertions are enabled, e.g. with -ea; otherwise a null
        // provider is stored without complaint.
        assert gameFactoryProvider != null;
        this.gameFactoryProvider = gameFactoryProvider;
        assert assetsProvider != null;
        this.assetsProvider = assetsProvider;
        assert assetManagerProvider != null;
        this.assetManagerProvider = assetManagerProvider;
        assert stringsProvider != null;
        this.stringsProvider = stringsProvider;
        assert labelFactoryProvider != null;
        this.labelFactoryProvider = labelFactoryProvider;
        assert themeProvider != null;
        this.themeProvider = themeProvider;
        assert turnStateProvider != null;
        this.turnStateProvider = turnStateProvider;
        assert boardSettingsProvider != null;
        this.boardSettingsProvider = boardSettingsProvider;
        assert layoutConfigProvider != null;
        this.layoutConfigProvider = layoutConfigProvider;
        assert gameFactoryValueProvider != null;
        this.gameFactoryValueProvider = gameFactoryValueProvider;
        assert eventBusProvider != null;
        this.eventBusProvider = eventBusProvider;
        assert gameSettingsSourceProvider != null;
        this.gameSettingsSourceProvider = gameSettingsSourceProvider;
    }

    /**
     * Static entry point that adds no checks beyond the constructor's asserts; the returned
     * factory can serve any number of get calls.
     */
    public static Factory<PlayerPanelDependencies> create(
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
        // Arguments are forwarded in parameter order, matching the constructor's.
        return new PlayerPanelDependenciesFactory(
                gameFactoryProvider,
                assetsProvider,
                assetManagerProvider,
                stringsProvider,
                labelFactoryProvider,
                themeProvider,
                turnStateProvider,
                boardSettingsProvider,
                layoutConfigProvider,
                gameFactoryValueProvider,
                eventBusProvider,
                gameSettingsSourceProvider);
    }
}
