/*
 * Runs on AiPlayer's callback executor with the move ThinkTask chose, and checks it through a
 * validator fetched from the player's validatorProvider.
 */
package com.rensalix.player;

import com.rensalix.ai.AiException;
import com.rensalix.serializable.move.PieceMove;

final class MoveApplyTask implements Runnable {

    private final PieceMove move;
    private final AiPlayer player;
    private final String gameId;

    public static Runnable create(
            final AiPlayer player, final String gameId, final PieceMove move) {
        return new MoveApplyTask(player, gameId, move);
    }

    private MoveApplyTask(
            final AiPlayer player, final String gameId, final PieceMove move) {
        this.player = player;
        this.gameId = gameId;
        this.move = move;
    }

    @Override
    public final void run() {
        // The raw casts let an untyped AiPlayer pass a plain PieceMove; the request's gameId goes
        // in as currentGameId and the player's own id as playerGameId.
        if (!((MoveValidator) player.validatorProvider.get()).isValidMove(gameId, player.gameId, move)) {
            // A rejected move surfaces as an AiException thrown on the callback executor's thread.
            throw new AiException("AI made an invalid move: " + move);
        }
    }
}
