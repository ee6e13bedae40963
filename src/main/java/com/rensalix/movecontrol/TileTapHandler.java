package com.rensalix.movecontrol;

import com.rensalix.event.EventBus;
import com.rensalix.event.GameEvent;
import com.rensalix.event.TapRejectedEvent;
import com.rensalix.render.RenderTarget;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Cell;

@SuppressWarnings("unchecked") public final class TileTapHandler<MOVE extends PieceMove, RENDER extends RenderTarget>
        extends TileHandler<Cell> {

    private final MoveController<MOVE, RENDER> controller;
    private final EventBus<GameEvent> errorSink;

    /**
     * A move is attempted only while matchInfo.isHuman() returns true. A tapped cell is flipped
     * through the session before the move is built, and a null cell is passed on unflipped.
     */
    @Override public final boolean handle(Cell coordinate) {
        if (controller.matchInfo.isHuman()) {
            MoveFactory<MOVE> moveFactory = controller.moveFactory;
            Cell source = coordinate;
            // tryMove gets the match's own turn id and game id, so the id check compares those
            // values with themselves.
            if (controller.tryMove(
                    controller.matchInfo.getTurnId(), controller.matchInfo.getGameId(),

                    moveFactory.createMove(
                            source == null ? null : controller.session.flip(source)
                    )
            )) return true;
        }
        // Any tap that does not end in an accepted move posts a TapRejectedEvent and returns
        // false.
        errorSink.post(new TapRejectedEvent());
        return false;
    }

    public TileTapHandler(MoveController<MOVE, RENDER> controller, EventBus<GameEvent> errorSink) {
        this.controller = controller;
        this.errorSink = errorSink;
    }
}
