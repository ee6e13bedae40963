/*
 * Supplies GameController instances from seven providers. create is the only public way to obtain
 * the factory; its private constructor asserts the providers and stores them. get pulls one value
 * from each provider per call and hands them to the GameController constructor. That constructor
 * builds a GameClock and writes it into the clock observable, so every get call also publishes a
 * new clock into whatever ObservableValue the clock provider returns.
 */
package com.rensalix.session;

import com.rensalix.clock.DelayedRunner;
import com.rensalix.clock.GameClock;
import com.rensalix.contract.Completable;
import com.rensalix.log.LoggerFactory;
import com.rensalix.placement.PieceType;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;
import com.rensalix.observable.ObservableValue;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Acts as a javax.inject Provider of GameController through dagger's Factory and carries the four
 * game type parameters through to the controller it builds.
 */
public final class GameControllerFactory<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>,
        MOVE extends PieceMove> implements Factory<GameController<TYPE, COORD, DIM, MOVE>> {
    private final Provider<LoggerFactory> loggerProvider;
    private final Provider<DelayedRunner> uiProvider;
    private final Provider<GameNotifier<MOVE>> turnProvider;
    private final Provider<GameEndHandler<TYPE, COORD, DIM, MOVE>> rulesProvider;
    /**
     * Typed with the contract PlayerInfo interface, not the same-named class in this package,
     * which implements that interface.
     */
    private final Provider<com.rensalix.contract.PlayerInfo> playerInfoProvider;
    /**
     * The value from this provider is written to rather than read: GameController sets its new
     * clock into it during construction.
     */
    private final Provider<ObservableValue<GameClock>> clockProvider;
    private final Provider<Completable<COORD>> boardProvider;

    @Override
    public GameController<TYPE, COORD, DIM, MOVE> get() {
        // Provider values are taken in constructor order: logger factory, delayed runner, turn
        // notifier, end handler, player info, clock observable, board.
        return new GameController<TYPE, COORD, DIM, MOVE>(loggerProvider.get(), uiProvider.get(), turnProvider.get(),
                rulesProvider.get(), playerInfoProvider.get(), clockProvider.get(), boardProvider.get());
    }

    private GameControllerFactory(Provider<LoggerFactory> loggerProvider,
                                  Provider<DelayedRunner> uiProvider,
                                  Provider<GameNotifier<MOVE>> turnProvider,
                                  Provider<GameEndHandler<TYPE, COORD, DIM, MOVE>> rulesProvider,
                                  Provider<com.rensalix.contract.PlayerInfo> playerInfoProvider,
                                  Provider<ObservableValue<GameClock>> clockProvider,
                                  Provider<Completable<COORD>> boardProvider) {
        super();
        // Checked only when assertions are enabled. Otherwise a missing provider is first noticed
        // as a NullPointerException in get.
        assert loggerProvider != null;
        this.loggerProvider = loggerProvider;
        assert uiProvider != null;
        this.uiProvider = uiProvider;
        assert turnProvider != null;
        this.turnProvider = turnProvider;
        assert rulesProvider != null;
        this.rulesProvider = rulesProvider;
        assert playerInfoProvider != null;
        this.playerInfoProvider = playerInfoProvider;
        assert clockProvider != null;
        this.clockProvider = clockProvider;
        assert boardProvider != null;
        this.boardProvider = boardProvider;
    }

    /**
     * Generic static method, so callers get all four type parameters inferred from the providers.
     */
    public static <TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>,
            MOVE extends PieceMove> Factory<GameController<TYPE, COORD, DIM, MOVE>> create(Provider<LoggerFactory> loggerProvider,
                                                                                           Provider<DelayedRunner> uiProvider,
                                                                                           Provider<GameNotifier<MOVE>> turnProvider,
                                                                                           Provider<GameEndHandler<TYPE, COORD, DIM, MOVE>> rulesProvider,
                                                                                           Provider<com.rensalix.contract.PlayerInfo> playerInfoProvider,
                                                                                           Provider<ObservableValue<GameClock>> clockProvider,
                                                                                           Provider<Completable<COORD>> boardProvider) {
        return new GameControllerFactory<TYPE, COORD, DIM, MOVE>(loggerProvider, uiProvider, turnProvider, rulesProvider,
                playerInfoProvider, clockProvider, boardProvider);
    }
}
