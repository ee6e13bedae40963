/*
 * Gates and animates moves for one match: tryMove accepts a move only when checkIds passes and
 * paused reports not finished. It then asks moveResolver for a render target and hands it to
 * renderer along with a TurnCheckTask. When that task runs, it resets the controller only if
 * matchInfo still reports the same turn id, so a turn that advanced during the animation is left
 * alone. The package-private fields are read directly by the dispatcher, the tap handler and the
 * tasks in this package.
 */
package com.rensalix.movecontrol;

import com.google.common.base.Objects;
import com.rensalix.tiles.TileStore;
import com.rensalix.selection.CellSelector;
import com.rensalix.contract.Finishable;
import com.rensalix.contract.MoveHandler;
import com.rensalix.contract.PlayerInfo;
import com.rensalix.event.EventBus;
import com.rensalix.event.GameEvent;
import com.rensalix.flip.FlipMapper;
import com.rensalix.log.Log;
import com.rensalix.log.LoggerFactory;
import com.rensalix.render.Animator;
import com.rensalix.render.Renderable;
import com.rensalix.render.RenderTarget;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Cell;

import javax.inject.Provider;

public final class MoveController<MOVE extends PieceMove, RENDER extends RenderTarget> {

    /**
     * Consulted through isFinished(); a finished game rejects every move.
     */
    final Finishable paused;
    final Animator<RENDER> renderer;
    final TileStore<Cell> board;
    final EventBus<GameEvent> errorSink;
    final FlipMapper session;
    final PlayerInfo matchInfo;
    private final Log logger;
    final Renderable<Cell> cellMapper;
    final Provider<CellSelector<Cell>> cellProvider;
    final MoveFactory<MOVE> moveFactory;
    final MoveHandler<MOVE> moveResolver;

    /**
     * Returns false without animating when the ids differ, the game is finished, or moveResolver
     * yields null for the move; only a non-null target is animated and counted as accepted.
     */
    final boolean tryMove(String turnId, String gameId, MOVE move) {
        boolean valid = false;
        if (checkIds(turnId, gameId) && !paused.isFinished()) {
            RenderTarget moveRenderable = moveResolver.toRenderable(move);
            if (moveRenderable != null) {
                ((Animator) renderer).animate(moveRenderable,
                        new TurnCheckTask(this, turnId));
                valid = true;
            }
        }
        return valid;
    }

    /**
     * Clears the move handler's state; called after an animation completes on an unchanged turn,
     * and by the dispatcher when a move in a list cannot be rendered.
     */
    final void reset() {
        moveResolver.clear();
        matchInfo.isHuman();
    }

    /**
     * turnId is matched against the turn id and gameId against the game id. Objects.equal
     * treats two nulls as equal. A mismatch is logged, never thrown.
     */
    final boolean checkIds(String turnId, String gameId) {
        boolean valid = false;
        if (!Objects.equal(turnId, matchInfo.getTurnId())) {
            logger.log("Ignore move with mismatch turn id");
        } else if (!Objects.equal(gameId, matchInfo.getGameId())) {
            logger.log("Ignore move with mismatch game id");
        } else valid = true;
        return valid;
    }

    public MoveController(
            LoggerFactory context,
            Finishable paused,
            Animator<RENDER> renderer,
            TileStore<Cell> board,
            EventBus<GameEvent> errorSink,
            FlipMapper session,
            PlayerInfo matchInfo, Renderable<Cell> cellMapper, Provider<CellSelector<Cell>> cellProvider,
            MoveFactory<MOVE> moveFactory, MoveHandler<MOVE> moveResolver) {

        this.paused = paused;
        this.renderer = renderer;
        this.board = board;
        this.errorSink = errorSink;
        this.session = session;
        this.matchInfo = matchInfo;
        // Only the logger built from the LoggerFactory is kept, named after this class.
        this.logger = context.create(getClass());
        this.cellMapper = cellMapper;
        this.cellProvider = cellProvider;
        this.moveFactory = moveFactory;
        this.moveResolver = moveResolver;
    }
}
