/*
 * Builds GameEndHandler instances for the dependency injection graph through Dagger's Factory
 * interface. The static create method wraps six providers. Each get asks every provider for a
 * value and passes the values straight to a new handler. Any sharing or caching therefore comes
 * from the providers, not from this factory.
 */
package com.rensalix.session;

import dagger.internal.Factory;
import com.rensalix.clock.GameClock;
import com.rensalix.controller.BoardGameController;
import com.rensalix.event.EventBus;
import com.rensalix.event.GameEvent;
import com.rensalix.observable.ObservableValue;
import com.rensalix.placement.PieceType;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;
import javax.inject.Provider;

/**
 * Each call to get() builds a new GameEndHandler. All six dependencies are fetched during that call.
 */
public final class GameEndHandlerFactory<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove>
        implements Factory<GameEndHandler<TYPE, COORD, DIM, MOVE>> {
    /**
     * The provider is kept, not its value, so each handler gets whatever the provider yields at
     * the time get is called.
     */
    private final Provider<BoardGameController<TYPE, COORD, DIM, MOVE>> gameFlowProvider;

    private final Provider<GameNotifier<MOVE>> moveStateProvider;

    /**
     * Supplies the SessionBootstrap that finishGame uses for the score table, flags, repository,
     * logger and leaderboards.
     */
    private final Provider<SessionBootstrap> scorerProvider;

    private final Provider<ObservableValue<GameClock>> currentSettingsProvider;

    private final Provider<EventBus<GameEvent>> eventBusProvider;

    /**
     * Supplies the SessionHolder that finishGame and isOpponentTurn read the current session from.
     */
    private final Provider<SessionHolder> sessionStateProvider;

    @Override
    public final GameEndHandler<TYPE, COORD, DIM, MOVE> get() {
        // Values are fetched left to right in the handler's constructor order; if a provider
        // throws, no handler is built.
        return new GameEndHandler<TYPE, COORD, DIM, MOVE>(
                gameFlowProvider.get(),
                moveStateProvider.get(),
                scorerProvider.get(),
                currentSettingsProvider.get(),
                eventBusProvider.get(),
                sessionStateProvider.get());
    }

    /**
     * Private, so instances only come from create. Null is checked only when assertions are
     * enabled; otherwise it surfaces at get().
     */
    private GameEndHandlerFactory(
            Provider<BoardGameController<TYPE, COORD, DIM, MOVE>> gameFlowProvider,
            Provider<GameNotifier<MOVE>> moveStateProvider,
            Provider<SessionBootstrap> scorerProvider,
            Provider<ObservableValue<GameClock>> currentSettingsProvider,
            Provider<EventBus<GameEvent>> eventBusProvider,
            Provider<SessionHolder> sessionStateProvider) {
        // Each assert comes before its assignment, so with assertions enabled construction fails
        // at the first null provider in parameter order.
        assert gameFlowProvider != null;
        this.gameFlowProvider = gameFlowProvider;
        assert moveStateProvider != null;
        this.moveStateProvider = moveStateProvider;
        assert scorerProvider != null;
        this.scorerProvider = scorerProvider;
        assert currentSettingsProvider != null;
        this.currentSettingsProvider = currentSettingsProvider;
        assert eventBusProvider != null;
        this.eventBusProvider = eventBusProvider;
        assert sessionStateProvider != null;
        this.sessionStateProvider = sessionStateProvider;
    }

    /**
     * The return type is the Factory interface, so callers depend only on get().
     */
    public static <TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove>
    Factory<GameEndHandler<TYPE, COORD, DIM, MOVE>> create(
            Provider<BoardGameController<TYPE, COORD, DIM, MOVE>> gameFlowProvider,
            Provider<GameNotifier<MOVE>> moveStateProvider,
            Provider<SessionBootstrap> scorerProvider,
            Provider<ObservableValue<GameClock>> currentSettingsProvider,
            Provider<EventBus<GameEvent>> eventBusProvider,
            Provider<SessionHolder> sessionStateProvider) {
        // Providers are passed on unchanged, in the same order as the parameters.
        return new GameEndHandlerFactory<TYPE, COORD, DIM, MOVE>(
                gameFlowProvider,
                moveStateProvider,
                scorerProvider,
                currentSettingsProvider,
                eventBusProvider,
                sessionStateProvider);
    }

}
