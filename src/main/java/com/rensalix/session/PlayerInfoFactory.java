/*
 * Builds PlayerInfo objects from a session-holder provider and a controller provider. create wraps
 * the providers, the private constructor asserts they are non-null, and get passes one value from
 * each to a new PlayerInfo.
 */
package com.rensalix.session;

import com.rensalix.controller.BoardGameController;
import com.rensalix.placement.PieceType;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayerInfoFactory<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>,
        MOVE extends PieceMove> implements Factory<PlayerInfo<TYPE, COORD, DIM, MOVE>> {
    private final Provider<SessionHolder> holderProvider;
    private final Provider<BoardGameController<TYPE, COORD, DIM, MOVE>> controllerProvider;

    @Override
    public PlayerInfo<TYPE, COORD, DIM, MOVE> get() {
        // A new PlayerInfo on every call. Building one needs no session yet, because PlayerInfo
        // reads the holder only when its methods run.
        return new PlayerInfo<TYPE, COORD, DIM, MOVE>(holderProvider.get(), controllerProvider.get());
    }

    private PlayerInfoFactory(Provider<SessionHolder> holderProvider,
                              Provider<BoardGameController<TYPE, COORD, DIM, MOVE>> controllerProvider) {
        super();
        // Checked only when the JVM runs with assertions enabled; otherwise a null provider fails
        // with a NullPointerException at get.
        assert holderProvider != null;
        this.holderProvider = holderProvider;
        assert controllerProvider != null;
        this.controllerProvider = controllerProvider;
    }

    /**
     * Type arguments are inferred from the two providers.
     */
    public static <TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>,
            MOVE extends PieceMove> Factory<PlayerInfo<TYPE, COORD, DIM, MOVE>> create(Provider<SessionHolder> holderProvider,
                                                                                       Provider<BoardGameController<TYPE, COORD, DIM, MOVE>> controllerProvider) {
        return new PlayerInfoFactory<TYPE, COORD, DIM, MOVE>(holderProvider, controllerProvider);
    }
}
