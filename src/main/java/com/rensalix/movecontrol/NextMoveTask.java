package com.rensalix.movecontrol;

import java.util.List;

/**
 * Animates the move after {@code index}, or resets the controller once the list is done.
 */
final class NextMoveTask implements Runnable {

    private final MoveDispatcher dispatcher;
    private final int index;
    private final List moves;

    @Override public final void run() {
        // Runs after moves[index] has animated. With three moves, index 2 ends the chain with a
        // reset.
        if (index + 1 < moves.size()) {
            dispatcher.playFrom(moves, index + 1);
        } else dispatcher.controller.reset();
    }

    NextMoveTask(MoveDispatcher dispatcher, int index, List moves) {
        this.dispatcher = dispatcher;
        this.index = index;
        this.moves = moves;
    }
}
