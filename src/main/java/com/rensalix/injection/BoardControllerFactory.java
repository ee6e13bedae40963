/*
 * Builds a BoardController from eleven injected providers. The providers are stored at creation
 * time and only queried inside get, so each call resolves every dependency at that moment and
 * returns a new controller. Each new controller subscribes its own load listener to the board
 * observable it receives, so if that provider returns one shared observable, repeated get calls
 * leave several controllers reacting to the same published board. create is the only way in,
 * because the constructor is private.
 */
package com.rensalix.injection;

import com.badlogic.gdx.assets.AssetManager;
import com.rensalix.board3.AbstractBoard;
import com.rensalix.board3.TypeMarker;
import com.rensalix.connectfour.state.PlayerSide;
import com.rensalix.log.LoggerFactory;
import com.rensalix.observable.ObservableValue;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.sprite.NameResolver;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class BoardControllerFactory implements Factory {
    /**
     * Each provider field holds the source of one constructor argument; none is called until get
     * runs, so those dependencies are resolved per call, not when the factory is made.
     */
    private final Provider<LoggerFactory> loggerFactoryProvider;
    private final Provider<AssetManager> assetManagerProvider;
    /**
     * Supplies the observable that the new controller subscribes to in its constructor; each get
     * adds one more subscription.
     */
    private final Provider<ObservableValue<AbstractBoard<PlayerSide, Cell, Dimension>>> boardObservableProvider;
    private final Provider<TypeMarker<PlayerSide>> typeMarkerProvider;
    /**
     * Supplies the flag BoardController checks before showing a preview; a preview appears only
     * while isEnabled returns false.
     */
    private final Provider<com.rensalix.contract.Enabled> enabledProvider;
    /**
     * Supplies the player whose side picks the preview texture and whose isHuman result gates the
     * preview.
     */
    private final Provider<com.rensalix.contract.PlayerInfo> playerProvider;
    /**
     * Supplies the resolver that turns the player's side into the texture path of the preview
     * pieces.
     */
    private final Provider<NameResolver<PlayerSide>> nameResolverProvider;
    private final Provider<com.rensalix.contract.Completable<Cell>> completableProvider;
    private final Provider<com.rensalix.contract.DimensionProvider<Cell, Dimension>> dimensionProvider;
    private final Provider<com.rensalix.flip.FlipMapper> flipMapperProvider;
    /**
     * The ConnectFourState passed on here is what BoardController queries for the drop row of a
     * previewed column.
     */
    private final Provider<com.rensalix.connectfour.board.ConnectFourState> stateProvider;

    @Override
    public final Object get() {
        // The arguments must match the BoardController constructor order. Each parameter has a
        // distinct type, so a swapped argument fails to build instead of silently wiring the wrong
        // object.
        // No null check is needed here because a constructor call never yields null.
        return new BoardController(this.loggerFactoryProvider.get(),
                                   this.assetManagerProvider.get(),
                                   this.boardObservableProvider.get(),
                                   this.typeMarkerProvider.get(),
                                   this.enabledProvider.get(),
                                   this.playerProvider.get(),
                                   this.nameResolverProvider.get(),
                                   this.completableProvider.get(),
                                   this.dimensionProvider.get(),
                                   this.flipMapperProvider.get(),
                                   this.stateProvider.get());
    }

    /**
     * Private so instances come only from create; the parameter order mirrors create and the field
     * list.
     */
    private BoardControllerFactory(Provider<LoggerFactory> loggerFactoryProvider,
                                  Provider<AssetManager> assetManagerProvider,
                                  Provider<ObservableValue<AbstractBoard<PlayerSide, Cell, Dimension>>> boardObservableProvider,
                                  Provider<TypeMarker<PlayerSide>> typeMarkerProvider,
                                  Provider<com.rensalix.contract.Enabled> enabledProvider,
                                  Provider<com.rensalix.contract.PlayerInfo> playerProvider,
                                  Provider<NameResolver<PlayerSide>> nameResolverProvider,
                                  Provider<com.rensalix.contract.Completable<Cell>> completableProvider,
                                  Provider<com.rensalix.contract.DimensionProvider<Cell, Dimension>> dimensionProvider,
                                  Provider<com.rensalix.flip.FlipMapper> flipMapperProvider,
                                  Provider<com.rensalix.connectfour.board.ConnectFourState> stateProvider) {
        // Each assert rejects a null provider only when the JVM runs with assertions enabled;
        // otherwise a null is stored and surfaces as a NullPointerException the first time get
        // calls it.
        assert loggerFactoryProvider != null;
        this.loggerFactoryProvider = loggerFactoryProvider;
        assert assetManagerProvider != null;
        this.assetManagerProvider = assetManagerProvider;
        assert boardObservableProvider != null;
        this.boardObservableProvider = boardObservableProvider;
        assert typeMarkerProvider != null;
        this.typeMarkerProvider = typeMarkerProvider;
        assert enabledProvider != null;
        this.enabledProvider = enabledProvider;
        assert playerProvider != null;
        this.playerProvider = playerProvider;
        assert nameResolverProvider != null;
        this.nameResolverProvider = nameResolverProvider;
        assert completableProvider != null;
        this.completableProvider = completableProvider;
        assert dimensionProvider != null;
        this.dimensionProvider = dimensionProvider;
        assert flipMapperProvider != null;
        this.flipMapperProvider = flipMapperProvider;
        assert stateProvider != null;
        this.stateProvider = stateProvider;

    }

    /**
     * Static entry point that forwards its providers unchanged to the private constructor; the
     * returned Factory is typed to BoardController although get itself is declared to return
     * Object.
     */
    public static Factory<BoardController> create(Provider<LoggerFactory> loggerFactoryProvider,
                                                            Provider<AssetManager> assetManagerProvider,
                                                            Provider<ObservableValue<AbstractBoard<PlayerSide, Cell, Dimension>>>
                                                                    boardObservableProvider,
                                                            Provider<TypeMarker<PlayerSide>> typeMarkerProvider,
                                                            Provider<com.rensalix.contract.Enabled> enabledProvider,
                                                            Provider<com.rensalix.contract.PlayerInfo> playerProvider,
                                                            Provider<NameResolver<PlayerSide>> nameResolverProvider,
                                                            Provider<com.rensalix.contract.Completable<Cell>> completableProvider,
                                                            Provider<com.rensalix.contract.DimensionProvider<Cell, Dimension>>
                                                                    dimensionProvider,
                                                            Provider<com.rensalix.flip.FlipMapper> flipMapperProvider,
                                                            Provider<com.rensalix.connectfour.board.ConnectFourState> stateProvider) {
        // No provider is called here, so creating the factory builds no controller and adds no
        // subscription to the board observable.
        return new BoardControllerFactory(loggerFactoryProvider,
                                          assetManagerProvider,
                                          boardObservableProvider,
                                          typeMarkerProvider,
                                          enabledProvider,
                                          playerProvider,
                                          nameResolverProvider,
                                          completableProvider,
                                          dimensionProvider,
                                          flipMapperProvider,
                                          stateProvider);
    }
}
