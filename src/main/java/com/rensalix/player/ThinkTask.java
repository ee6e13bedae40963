package com.rensalix.player;

import com.rensalix.controller.BoardGameView;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.timecontrol.TimeProfile;

// Computes the AI's move on the worker executor and hands the result to the callback executor.
final class ThinkTask implements Runnable {

    private final AiPlayer player;
    private final BoardGameView state;
    private final TimeProfile profile;
    private final String gameId;

    private ThinkTask(final AiPlayer player, final BoardGameView state,
            final TimeProfile profile, final String gameId) {
        this.player = player;
        this.state = state;
        this.profile = profile;
        this.gameId = gameId;
    }

    /**
     * Runs on the worker executor. The chosen move, or the failure to choose one, is handed to
     * callbackExecutor rather than applied here.
     */
    @Override
    public final void run() {
        try {
            final PieceMove move = player.moveGenerator.choose(state, player.side, profile);
            // A search cancelled by cancelThinking hands on no move: its turn is over.
            if (!Thread.currentThread().isInterrupted()) {
                player.callbackExecutor.execute(MoveApplyTask.create(player, gameId, move));
            }
        } catch (RuntimeException e) {
            player.logger.log("AI player throw an exception %s", e);
            // The failure is handed on as a move would be, so the turn does not wait for good.
            if (!Thread.currentThread().isInterrupted()) {
                player.callbackExecutor.execute(() -> {
                    throw e;
                });
            }
        }
    }

    public static Runnable create(
            final AiPlayer player, final BoardGameView state, final TimeProfile profile, final String gameId) {
        return new ThinkTask(player, state, profile, gameId);
    }
}
