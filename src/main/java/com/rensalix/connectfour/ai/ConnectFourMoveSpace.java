/*
 * Adapts the Connect Four AI player to the search engine: it supplies the board the search runs on
 * and caps the search depth early in the game.
 */
package com.rensalix.connectfour.ai;

import com.rensalix.ai.model.GameState;
import com.rensalix.ai.engine.SearchEvaluator;
import com.rensalix.connectfour.board.ConnectFourBoard;
import com.rensalix.connectfour.bot.ConnectFourAiPlayer;
import com.rensalix.controller.BoardGameView;
import com.rensalix.serializable.connectfour.models.ConnectFourPieceMove;

public final class ConnectFourMoveSpace implements SearchEvaluator<ConnectFourPieceMove> {

    @Override
    public final GameState toGameState(BoardGameView<?, ?, ?> boardGameState) {
        ConnectFourAiPlayer aiPlayer = (ConnectFourAiPlayer) boardGameState;
        ConnectFourBoard board = (ConnectFourBoard) aiPlayer.board;
        // A new ConnectFourBoard is built from the player's board, so the search's drops and undos
        // act on that object rather than on the player's own instance.
        return new ConnectFourBoard(board);
    }

    @Override
    public final int adjustDepth(BoardGameView<?, ?, ?> boardGameState, int searchDepth) {
        ConnectFourAiPlayer aiPlayer = (ConnectFourAiPlayer) boardGameState;

        int numberOfMoves = aiPlayer.getMoves().size();

        // With five or fewer moves played the depth is capped at 3: a requested 5 becomes 3 and a
        // requested 2 stays 2; from the sixth move on the request passes through unchanged.
        if (numberOfMoves <= 5) {
            return Math.min(3, searchDepth);
        }

        return searchDepth;
    }
}
