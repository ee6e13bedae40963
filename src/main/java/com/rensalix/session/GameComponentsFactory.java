/*
 * Builds GameComponents from seven providers. create wraps them in a new factory, and the private
 * constructor asserts that each provider is non-null. get asks every provider for one value and
 * passes the values positionally to the GameComponents constructor. Repeated get calls produce
 * separate GameComponents objects that share whatever instances the providers hand back.
 */
package com.rensalix.session;

import com.rensalix.clock.GameClock;
import com.rensalix.controller.BoardGameController;
import com.rensalix.placement.PieceType;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;
import com.rensalix.observable.ObservableValue;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements dagger's Factory, which extends the javax.inject Provider, so an instance can stand
 * wherever a Provider of GameComponents is expected.
 */
public final class GameComponentsFactory<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>,
        MOVE extends PieceMove> implements Factory<GameComponents<TYPE, COORD, DIM, MOVE>> {
    private final Provider<SessionHolder> holderProvider;
    private final Provider<PlayerInfo<TYPE, COORD, DIM, MOVE>> playerInfoProvider;
    private final Provider<ObservableValue<GameClock>> clockProvider;
    private final Provider<BoardGameController<TYPE, COORD, DIM, MOVE>> controllerProvider;
    private final Provider<TurnRunner<MOVE>> loopProvider;
    private final Provider<TurnController<TYPE, COORD, DIM, MOVE>> viewportProvider;
    private final Provider<MoveSink<MOVE>> actionsProvider;

    /**
     * Queries holder, player info, clock, controller, loop, viewport and actions in that order.
     * This matches the GameComponents constructor, where controller follows clock rather than
     * holder.
     */
    @Override
    public GameComponents<TYPE, COORD, DIM, MOVE> get() {
        return new GameComponents<TYPE, COORD, DIM, MOVE>(holderProvider.get(), playerInfoProvider.get(), clockProvider.get(),
                controllerProvider.get(), loopProvider.get(), viewportProvider.get(), actionsProvider.get());
    }

    private GameComponentsFactory(Provider<SessionHolder> holderProvider,
                                  Provider<PlayerInfo<TYPE, COORD, DIM, MOVE>> playerInfoProvider,
                                  Provider<ObservableValue<GameClock>> clockProvider,
                                  Provider<BoardGameController<TYPE, COORD, DIM, MOVE>> controllerProvider,
                                  Provider<TurnRunner<MOVE>> loopProvider,
                                  Provider<TurnController<TYPE, COORD, DIM, MOVE>> viewportProvider,
                                  Provider<MoveSink<MOVE>> actionsProvider) {
        super();
        // Assertions are active only with the JVM's -ea flag. When they are off, a null provider
        // passes here and fails with a NullPointerException inside get.
        assert holderProvider != null;
        this.holderProvider = holderProvider;
        assert playerInfoProvider != null;
        this.playerInfoProvider = playerInfoProvider;
        assert clockProvider != null;
        this.clockProvider = clockProvider;
        assert controllerProvider != null;
        this.controllerProvider = controllerProvider;
        assert loopProvider != null;
        this.loopProvider = loopProvider;
        assert viewportProvider != null;
        this.viewportProvider = viewportProvider;
        assert actionsProvider != null;
        this.actionsProvider = actionsProvider;
    }

    /**
     * Type arguments are inferred from the providers, so all seven must agree on TYPE, COORD, DIM
     * and MOVE. The TurnRunner and MoveSink providers carry only MOVE.
     */
    public static <TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>,
            MOVE extends PieceMove> Factory<GameComponents<TYPE, COORD, DIM, MOVE>> create (
            Provider<SessionHolder> holderProvider,
            Provider<PlayerInfo<TYPE, COORD, DIM, MOVE>> playerInfoProvider,
            Provider<ObservableValue<GameClock>> clockProvider,
            Provider<BoardGameController<TYPE, COORD, DIM, MOVE>> controllerProvider,
            Provider<TurnRunner<MOVE>> loopProvider,
            Provider<TurnController<TYPE, COORD, DIM, MOVE>> viewportProvider,
            Provider<MoveSink<MOVE>> actionsProvider) {
        return new GameComponentsFactory<TYPE, COORD, DIM, MOVE>(holderProvider, playerInfoProvider, clockProvider,
                controllerProvider, loopProvider, viewportProvider, actionsProvider);
    }
}
