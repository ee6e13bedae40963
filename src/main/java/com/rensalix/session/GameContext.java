/*
 * Bundles the six objects a game session shares: a GameSaver, a ListenerRegistry, a SessionHolder,
 * a BoardGameController, a state store and a GameMode. The four type parameters keep the saver,
 * controller and stored game state in agreement on piece, coordinate, dimension and move types.
 * All fields are final and set once in the constructor.
 */
package com.rensalix.session;

import com.rensalix.controller.BoardGameController;
import com.rensalix.listener.ListenerRegistry;
import com.rensalix.placement.PieceType;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.state.TwoPlayerBoardGameState;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

/**
 * Holds the game-specific objects of a game session.
 */
public final class GameContext<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>,
        MOVE extends PieceMove> {

    public final GameSaver<TYPE, COORD, DIM, MOVE> board;
    public final ListenerRegistry clock;
    public final SessionHolder player;
    public final BoardGameController<TYPE, COORD, DIM, MOVE> rules;
    /**
     * Package-private, unlike the other fields, so only code in com.rensalix.session can reach the
     * state holder.
     */
    final com.rensalix.repository.StateStore<TwoPlayerBoardGameState<COORD, DIM, MOVE>> stateHolder;
    /**
     * Public and final like the other fields, so any code can read the mode, but it cannot be
     * changed after construction.
     */
    public final com.rensalix.GameMode mode;

    /**
     * Arguments are stored as given, with no null checks and no copies, so a null passed here
     * stays null in the context.
     */
    public GameContext(GameSaver<TYPE, COORD, DIM, MOVE> board,
                       ListenerRegistry clock,
                       SessionHolder player,
                       BoardGameController<TYPE, COORD, DIM, MOVE> rules,
                       com.rensalix.repository.StateStore<TwoPlayerBoardGameState<COORD, DIM, MOVE>> stateHolder,
                       com.rensalix.GameMode mode) {
        this.board = board;
        this.clock = clock;
        this.player = player;
        this.rules = rules;
        this.stateHolder = stateHolder;
        this.mode = mode;
    }
}
