package com.rensalix.movecontrol;

import com.rensalix.player.MoveValidator;
import com.rensalix.render.Animator;
import com.rensalix.render.RenderTarget;
import com.rensalix.serializable.move.PieceMove;

import java.util.List;

public final class MoveDispatcher<MOVE extends PieceMove, RENDER extends RenderTarget>
        implements MoveValidator<MOVE> {

    final MoveController<MOVE, RENDER> controller;
    
    public MoveDispatcher(MoveController<MOVE, RENDER> controller) {
        this.controller = controller;
    }

    /**
     * Single moves go through tryMove, which also checks that the game is not finished.
     */
    @Override public final boolean isValidMove(String turnId, String gameId, MOVE moves) {
        return controller.tryMove(turnId, gameId, moves);
    }

    /**
     * Plays the whole list as one chained animation. Returns true only when the ids match, the
     * list is non-empty and its first move is accepted; a game that has ended, on the board or on
     * the clock, accepts none.
     */
    @Override public final boolean areValidMoves(
            String turnId, String gameId, List<MOVE> moves) {
        boolean allInOnePlay = false;
        if (controller.checkIds(turnId, gameId) && !controller.paused.isFinished()) {
            if (!moves.isEmpty()) {
                allInOnePlay = playFrom(moves, 0);
            }
        }
        return allInOnePlay;
    }

    final boolean playFrom(List<MOVE> moves, int startingMove) {
        // A null renderable stops the chain and resets, so later moves in the list are not played.
        RenderTarget renderable = controller.moveResolver.toRenderable(moves.get(startingMove));
        if (renderable != null) {
            ((Animator) controller.renderer).animate(renderable, new NextMoveTask(this, startingMove, moves));
        } else controller.reset();
        return renderable != null;
    }
}
