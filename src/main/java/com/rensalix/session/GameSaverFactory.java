/*
 * Builds GameSaver objects from five providers. The static create method fixes the type parameters
 * and calls the private constructor, which asserts and stores each provider. get then takes one
 * value from each and passes them in constructor order: logger factory, holder, controller, clock
 * observable, serializer. A GameSaver built here reads the clock out of that observable when it
 * builds a state, not when it is constructed.
 */
package com.rensalix.session;

import com.rensalix.clock.GameClock;
import com.rensalix.controller.BoardGameController;
import com.rensalix.log.LoggerFactory;
import com.rensalix.placement.PieceType;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.state.TwoPlayerBoardGameState;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;
import com.rensalix.serializer.StateSerializer;
import com.rensalix.observable.ObservableValue;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GameSaverFactory<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>,
        MOVE extends PieceMove> implements Factory<GameSaver<TYPE, COORD, DIM, MOVE>> {
    private final Provider<LoggerFactory> loggerProvider;
    private final Provider<SessionHolder> holderProvider;
    private final Provider<BoardGameController<TYPE, COORD, DIM, MOVE>> controllerProvider;
    private final Provider<ObservableValue<GameClock>> clockProvider;
    /**
     * Serializer for the full two-player state; the saver uses it both to write saved games and to
     * read them back.
     */
    private final Provider<StateSerializer<TwoPlayerBoardGameState<COORD, DIM, MOVE>>> serializerProvider;

    @Override
    public GameSaver<TYPE, COORD, DIM, MOVE> get() {
        // Each call returns a new GameSaver; no instance is cached in this factory.
        return new GameSaver<TYPE, COORD, DIM, MOVE>(loggerProvider.get(), holderProvider.get(), controllerProvider.get(), clockProvider.get(), serializerProvider.get());
    }

    private GameSaverFactory(Provider<LoggerFactory> loggerProvider,
                             Provider<SessionHolder> holderProvider,
                             Provider<BoardGameController<TYPE, COORD, DIM, MOVE>> controllerProvider,
                             Provider<ObservableValue<GameClock>> clockProvider,
                             Provider<StateSerializer<TwoPlayerBoardGameState<COORD, DIM, MOVE>>> serializerProvider) {
        super();
        // Assertions hold only with -ea. When they are disabled, a null provider is kept and get
        // fails on it with a NullPointerException.
        assert loggerProvider != null;
        this.loggerProvider = loggerProvider;
        assert holderProvider != null;
        this.holderProvider = holderProvider;
        assert controllerProvider != null;
        this.controllerProvider = controllerProvider;
        assert clockProvider != null;
        this.clockProvider = clockProvider;
        assert serializerProvider != null;
        this.serializerProvider = serializerProvider;
    }

    /**
     * Static factory method whose type parameters are inferred from the five providers.
     */
    public static <TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>,
            MOVE extends PieceMove> Factory<GameSaver<TYPE, COORD, DIM, MOVE>> create(Provider<LoggerFactory> loggerProvider,
                                                                                      Provider<SessionHolder> holderProvider,
                                                                                      Provider<BoardGameController<TYPE, COORD, DIM, MOVE>> controllerProvider,
                                                                                      Provider<ObservableValue<GameClock>> clockProvider,
                                                                                      Provider<StateSerializer<TwoPlayerBoardGameState<COORD, DIM, MOVE>>> serializerProvider) {
        return new GameSaverFactory<TYPE, COORD, DIM, MOVE>(loggerProvider, holderProvider, controllerProvider, clockProvider, serializerProvider);
    }
}
