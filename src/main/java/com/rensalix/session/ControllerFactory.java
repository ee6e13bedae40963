/*
 * Builds a GameContext on demand from six injected providers. Callers get the factory only through
 * create, because the constructor is private; that constructor asserts each provider and stores
 * it. Each call to get pulls one value from every provider and passes the values to the
 * GameContext constructor in a fixed order. The factory keeps no other state, so whether two
 * contexts share a saver, holder or controller depends only on what the providers return.
 */
package com.rensalix.session;

import com.rensalix.GameMode;
import com.rensalix.controller.BoardGameController;
import com.rensalix.listener.ListenerRegistry;
import com.rensalix.placement.PieceType;
import com.rensalix.repository.StateStore;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.state.TwoPlayerBoardGameState;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The type parameters must match those of every provider it receives; DIM is bound to
 * DimensionType of COORD, so a context's dimension type always agrees with its coordinate type.
 */
public final class ControllerFactory<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>,
        MOVE extends PieceMove> implements Factory<GameContext<TYPE, COORD, DIM, MOVE>> {
    private final Provider<GameSaver<TYPE, COORD, DIM, MOVE>> saverProvider;
    private final Provider<ListenerRegistry> adapterProvider;
    private final Provider<SessionHolder> holderProvider;
    private final Provider<BoardGameController<TYPE, COORD, DIM, MOVE>> controllerProvider;
    private final Provider<StateStore<TwoPlayerBoardGameState<COORD, DIM, MOVE>>> serializerProvider;
    private final Provider<GameMode> repositoryProvider;

    /**
     * Every call builds a new GameContext. The providers are queried saver first and
     * repositoryProvider last, matching the GameContext constructor parameters position by
     * position.
     */
    @Override
    public GameContext<TYPE, COORD, DIM, MOVE> get() {
        return new GameContext<TYPE, COORD, DIM, MOVE>(saverProvider.get(), adapterProvider.get(), holderProvider.get(),
                controllerProvider.get(), serializerProvider.get(), repositoryProvider.get());
    }

    private ControllerFactory(Provider<GameSaver<TYPE, COORD, DIM, MOVE>> saverProvider,
                              Provider<ListenerRegistry> adapterProvider,
                              Provider<SessionHolder> holderProvider,
                              Provider<BoardGameController<TYPE, COORD, DIM, MOVE>> controllerProvider,
                              Provider<StateStore<TwoPlayerBoardGameState<COORD, DIM, MOVE>>> serializerProvider,
                              Provider<GameMode> repositoryProvider) {
        super();
        // These assertions run only when the JVM has assertions enabled. Without them a null
        // provider is stored as is and only shows up as a NullPointerException on the first call
        // to get.
        assert saverProvider != null;
        this.saverProvider = saverProvider;
        assert adapterProvider != null;
        this.adapterProvider = adapterProvider;
        assert holderProvider != null;
        this.holderProvider = holderProvider;
        assert controllerProvider != null;
        this.controllerProvider = controllerProvider;
        assert serializerProvider != null;
        this.serializerProvider = serializerProvider;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Static entry point that infers all four type parameters from its arguments and returns the
     * object through its Factory interface, so callers see only get.
     */
    public static <TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>,
            MOVE extends PieceMove> Factory<GameContext<TYPE, COORD, DIM, MOVE>> create
            (Provider<GameSaver<TYPE, COORD, DIM, MOVE>> saverProvider,
             Provider<ListenerRegistry> adapterProvider,
             Provider<SessionHolder> holderProvider,
             Provider<BoardGameController<TYPE, COORD, DIM, MOVE>> controllerProvider,
             Provider<StateStore<TwoPlayerBoardGameState<COORD, DIM, MOVE>>> serializerProvider,
             Provider<GameMode> repositoryProvider) {
        return new ControllerFactory<TYPE, COORD, DIM, MOVE>(saverProvider, adapterProvider, holderProvider,
                controllerProvider, serializerProvider, repositoryProvider);
    }
}
