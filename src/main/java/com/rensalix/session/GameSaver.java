/*
 * Turns the running game into a TwoPlayerBoardGameState and back. buildState gathers the current
 * session's settings and game id, an immutable time profile made from the published clock, and the
 * controller's board dimension and move list. getData serializes that state to bytes through the
 * injected serializer, and deserialize turns bytes back into a state.
 */
package com.rensalix.session;

import com.rensalix.clock.GameClock;
import com.rensalix.contract.SerializedData;
import com.rensalix.controller.BoardGameController;
import com.rensalix.log.Log;
import com.rensalix.log.LoggerFactory;
import com.rensalix.placement.PieceType;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.state.TwoPlayerBoardGameState;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;
import com.rensalix.serializable.timecontrol.TwoPlayerImmutableTimeProfile;
import com.rensalix.serializer.StateSerializer;
import com.rensalix.observable.ObservableValue;

public final class GameSaver<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>,
        MOVE extends PieceMove> implements SerializedData {
    private final Log logger;
    private final SessionHolder holder;
    private final BoardGameController<TYPE, COORD, DIM, MOVE> controller;
    private final ObservableValue<GameClock> clockProvider;
    private final StateSerializer<TwoPlayerBoardGameState<COORD, DIM, MOVE>> stateSerializer;

    public GameSaver(LoggerFactory loggerFactory, SessionHolder holder, BoardGameController<TYPE, COORD, DIM, MOVE> controller, ObservableValue<GameClock> clockProvider, StateSerializer<TwoPlayerBoardGameState<COORD, DIM, MOVE>> stateSerializer) {
        // The logger is created for the runtime class through getClass.
        this.logger = loggerFactory.create(getClass());
        this.holder = holder;
        this.controller = controller;
        this.clockProvider = clockProvider;
        this.stateSerializer = stateSerializer;
    }

    final TwoPlayerBoardGameState<COORD, DIM, MOVE> buildState() {
        // getSession throws a NullPointerException from Guava's checkNotNull when no session has
        // been set, so a state can be built only after the holder has a session. The clock is also
        // read here, at build time, not when the saver is constructed.
        final GameSession session = holder.getSession();
        return new TwoPlayerBoardGameState<COORD, DIM, MOVE>(session.settings,
                TwoPlayerImmutableTimeProfile.create(clockProvider.getValue().timeProfile),
                controller.getState().dimension(), controller.getMoves(),
                session.gameId);
    }

    @Override
    public byte[] getData() {
        return stateSerializer.serialize(buildState());
    }

    // Returns null when the saved data cannot be read.
    public TwoPlayerBoardGameState<COORD, DIM, MOVE> deserialize(byte[] data) {
        final TwoPlayerBoardGameState<COORD, DIM, MOVE> deserialized;
        try {
            // Any Exception thrown by the serializer is caught, checked or unchecked. Its full
            // stack trace is written to the log as text before the method gives up.
            deserialized = stateSerializer.deserialize(data);
        } catch (Exception exception) {
            logger.log("Failed to deserialize saved game: " + com.google.common.base.Throwables.getStackTraceAsString(exception));
            return null;
        }
        return deserialized;
    }
}
