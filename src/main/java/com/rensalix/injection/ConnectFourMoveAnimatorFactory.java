/*
 * Builds a ConnectFourMoveAnimator from five providers, resolving each one anew inside get. Every
 * get returns a new animator, and each one subscribes a load listener to the board observable and
 * a refresh listener to the event bus in its constructor, so repeated calls add repeated
 * subscriptions to whatever those providers return.
 */
package com.rensalix.injection;

import com.badlogic.gdx.assets.AssetManager;
import com.rensalix.board3.AbstractBoard;
import com.rensalix.connectfour.board.ConnectFourState;
import com.rensalix.connectfour.state.PlayerSide;
import com.rensalix.event.EventBus;
import com.rensalix.event.GameEvent;
import com.rensalix.log.LoggerFactory;
import com.rensalix.observable.ObservableValue;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ConnectFourMoveAnimatorFactory implements Factory {
    private final Provider<LoggerFactory> loggerFactoryProvider;
    private final Provider<AssetManager> assetManagerProvider;
    private final Provider<ObservableValue<AbstractBoard<PlayerSide, Cell, Dimension>>> boardObservableProvider;
    /**
     * Supplies the bus the animator both posts UpdateEvent to and listens on for REFRESH_VIEW
     * events.
     */
    private final Provider<EventBus<GameEvent>> listenersProvider;
    /**
     * Supplies the state whose lastMove decides where the last-move marker goes.
     */
    private final Provider<ConnectFourState> stateProvider;

    @Override
    public final Object get() {
        // No null check is made on the result; each provider is called exactly once per get.
        return new ConnectFourMoveAnimator(loggerFactoryProvider.get()
                                           , assetManagerProvider.get()
                                           , boardObservableProvider.get()
                                           , listenersProvider.get()
                                           , stateProvider.get());
    }

    /**
     * Each assert rejects a null provider only with assertions enabled; otherwise the null is
     * stored and surfaces when get calls it.
     */
    private ConnectFourMoveAnimatorFactory(Provider<LoggerFactory> loggerFactoryProvider
                                         , Provider<AssetManager> assetManagerProvider
                                         , Provider<ObservableValue<AbstractBoard<PlayerSide, Cell, Dimension>>>                      boardObservableProvider
                                         , Provider<EventBus<GameEvent>>                              listenersProvider
                                         , Provider<ConnectFourState>                               stateProvider){ assert loggerFactoryProvider != null;
        this.loggerFactoryProvider = loggerFactoryProvider;
        assert assetManagerProvider != null;
        this.assetManagerProvider = assetManagerProvider;
        assert boardObservableProvider != null;
        this.boardObservableProvider = boardObservableProvider;
        assert listenersProvider != null;
        this.listenersProvider = listenersProvider;
        assert stateProvider != null;
        this.stateProvider = stateProvider;
    }

    /**
     * Static entry point; it stores the providers without calling any of them, so building the
     * factory creates no animator and no subscriptions.
     */
    public static Factory<ConnectFourMoveAnimator> create(
                                                             Provider<LoggerFactory> loggerFactoryProvider
                                                             , Provider<AssetManager> assetManagerProvider
                                            , Provider<ObservableValue<AbstractBoard<PlayerSide, Cell, Dimension>>> boardObservableProvider
                                                             , Provider<EventBus<GameEvent>> listenersProvider
                                              , Provider<ConnectFourState> stateProvider) {
        return new ConnectFourMoveAnimatorFactory(loggerFactoryProvider, assetManagerProvider, boardObservableProvider, listenersProvider, stateProvider);
    }
}
