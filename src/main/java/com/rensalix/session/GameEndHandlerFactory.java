package com.rensalix.session;

import a.a.c_2;
import com.rensalix.clock.GameClock;
import com.rensalix.controller.BoardGameController;
import com.rensalix.event.EventBus;
import com.rensalix.event.GameEvent;
import com.rensalix.observable.ObservableValue;
import com.rensalix.placement.PieceType;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;
import javax.a.a_2;

/**
 * Each call to a() builds a new GameEndHandler. All six dependencies are fetched during that call.
 */
public final class GameEndHandlerFactory<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove>
        implements c_2<GameEndHandler<TYPE, COORD, DIM, MOVE>> {
    private final a_2<BoardGameController<TYPE, COORD, DIM, MOVE>> gameFlowProvider;

    private final a_2<GameNotifier<MOVE>> moveStateProvider;

    private final a_2<SessionBootstrap> scorerProvider;

    private final a_2<ObservableValue<GameClock>> currentSettingsProvider;

    private final a_2<EventBus<GameEvent>> eventBusProvider;

    private final a_2<SessionHolder> sessionStateProvider;

    @Override
    public final GameEndHandler<TYPE, COORD, DIM, MOVE> a() {
        // Arguments follow the GameEndHandler constructor order. The SessionBootstrap from
        // scorerProvider serves both the score shown on screen and the score that is stored.
        return new GameEndHandler<TYPE, COORD, DIM, MOVE>(
                gameFlowProvider.a(),
                moveStateProvider.a(),
                scorerProvider.a(),
                currentSettingsProvider.a(),
                eventBusProvider.a(),
                sessionStateProvider.a());
    }

    /**
     * Private, so instances only come from create. Null is checked only when assertions are
     * enabled; otherwise it surfaces at a().
     */
    private GameEndHandlerFactory(
            a_2<BoardGameController<TYPE, COORD, DIM, MOVE>> gameFlowProvider,
            a_2<GameNotifier<MOVE>> moveStateProvider,
            a_2<SessionBootstrap> scorerProvider,
            a_2<ObservableValue<GameClock>> currentSettingsProvider,
            a_2<EventBus<GameEvent>> eventBusProvider,
            a_2<SessionHolder> sessionStateProvider) {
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
     * Static entry point. The type parameters are inferred from the arguments.
     */
    public static <TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove>
    c_2<GameEndHandler<TYPE, COORD, DIM, MOVE>> create(
            a_2<BoardGameController<TYPE, COORD, DIM, MOVE>> gameFlowProvider,
            a_2<GameNotifier<MOVE>> moveStateProvider,
            a_2<SessionBootstrap> scorerProvider,
            a_2<ObservableValue<GameClock>> currentSettingsProvider,
            a_2<EventBus<GameEvent>> eventBusProvider,
            a_2<SessionHolder> sessionStateProvider) {
        return new GameEndHandlerFactory<TYPE, COORD, DIM, MOVE>(
                gameFlowProvider,
                moveStateProvider,
                scorerProvider,
                currentSettingsProvider,
                eventBusProvider,
                sessionStateProvider);
    }

}
