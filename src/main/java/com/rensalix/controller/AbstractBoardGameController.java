/*
 * Implements the controller operations by delegating to a shared GameState model: the board,
 * current side, move list, timer and game-over queries all read straight from it. Loading a game
 * checks the board dimension, resets the model and replays the saved moves in order. Making a move
 * screens it against the timer and the model's legality check before handing it to the subclass's
 * executeMove, which produces the render target. Most methods are final, so subclasses extend
 * behaviour only through executeMove.
 */
package com.rensalix.controller;

import com.google.common.base.Objects;
import com.rensalix.board2.Grid;
import com.rensalix.log.Log;
import com.rensalix.log.LoggerFactory;
import com.rensalix.model.GameState;
import com.rensalix.placement.PieceType;
import com.rensalix.render.RenderTarget;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;
import com.rensalix.turn.Turn;

import java.io.PrintWriter;
import java.util.List;

public abstract class AbstractBoardGameController< TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove> implements BoardGameController<TYPE, COORD, DIM, MOVE> {

    protected final LoggerFactory loggerFactory;
    /**
     * Created from getClass(), so messages are attributed to the concrete subclass rather than
     * this abstract class.
     */
    protected final Log logger;
    protected final GameState<TYPE, COORD, DIM, MOVE> model;
    protected PrintWriter writer;


    protected AbstractBoardGameController(LoggerFactory loggerFactory, GameState<TYPE, COORD, DIM, MOVE> model) {
        this.loggerFactory = loggerFactory;
        this.logger = loggerFactory.create(getClass());
        this.model = model;
        this.writer = null;
    }

    @Override
    public final Grid<TYPE, COORD, DIM> getState() {
        return model.getBoard();
    }

    @Override
    public final int getMoveCount() {
        // Derived from the size of the model's move list, so it counts every applied move,
        // including those replayed by loadGame.
        return getMoves().size();
    }

    @Override
    public final boolean isGameOver() {
        return model.isOver();
    }

    @Override
    public final void reset() {
        resetModel();
    }

    private void resetModel() {
        model.reset();
    }

    @Override
    public final GameSide getSide() {
        return model.getCurrentSide();
    }

    public GameState<TYPE, COORD, DIM, MOVE> getModel() {
        return model;
    }

    @Override
    public final List<MOVE> getMoves() {
        return model.getMoves();
    }

    @Override
    public final Turn getTimer() {
        return model.getTurn();
    }

    public final boolean isTimeUp() {
        return getTimer().isActive();
    }

    @Override
    public final boolean loadGame(DIM dimension2, List<MOVE> moves) {
        boolean loaded = false;
        // On a dimension mismatch the model is left untouched and false is returned.
        if (!Objects.equal(dimension2, getDimension())) {
            logger.log("Failed to load game due to dimension mismatch: other: %s vs current: %s", dimension2.toString(), getDimension().toString());
        } else {
            // Reset must come first so the replay starts from the model's reset state; moves are
            // then applied in list order through applyMove with no legality check, e.g. an empty
            // list leaves a freshly reset game and still returns true.
            resetModel();
            for (MOVE m : moves) {
                model.applyMove(m);
            }
            loaded = true;
        }
        return loaded;
    }

    @Override
    public final RenderTarget makeMove(MOVE move) {
        // Returns null without changing anything when the timer reports active or the model
        // rejects the move, so callers must handle null; otherwise the subclass performs the move.
        if (getTimer().isActive() || !model.isLegal(move)) {
            return null;
        } else {
            return executeMove(move);
        }
    }

    private DIM getDimension() {
        return getState().dimension();
    }

    /**
     * Called only after makeMove's checks pass; implementations return the render target for the
     * accepted move.
     */
    protected abstract RenderTarget executeMove(MOVE move);
}
