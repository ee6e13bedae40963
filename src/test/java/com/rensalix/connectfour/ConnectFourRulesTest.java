/*
 * Checks the Connect Four rules through RulesGraph's controller and board. It covers where a
 * dropped piece lands, refusal of a full column and of moves after the end, wins in all four
 * directions, a draw on a full board, and undo. makeMove returns a NewPieceResult for an accepted
 * move and null for a refused one. play() feeds a string of column digits and reports whether all
 * of them were accepted.
 */
package com.rensalix.connectfour;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.rensalix.connectfour.state.NewPieceResult;
import com.rensalix.connectfour.state.PlayerSide;
import com.rensalix.serializable.connectfour.models.ConnectFourPieceMove;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.Cell;

import org.junit.Test;

public class ConnectFourRulesTest {

    @Test
    public void pieceLandsOnLowestEmptyRowAndFullColumnIsRefused() {
        RulesGraph game = new RulesGraph();
        NewPieceResult first = (NewPieceResult) game.controller.makeMove(ConnectFourPieceMove.create(3));
        NewPieceResult second = (NewPieceResult) game.controller.makeMove(ConnectFourPieceMove.create(3));
        // Cells are given as row then column with row 0 at the bottom, so the second piece in
        // column 3 stacks on the first.
        assertEquals(Cell.of(0, 3), first.newPiece.cell);
        assertEquals(PlayerSide.FIRST, first.newPiece.type);
        assertEquals(Cell.of(1, 3), second.newPiece.cell);
        assertEquals(PlayerSide.SECOND, second.newPiece.type);

        // Six more pieces fill column 0, and a seventh is refused without changing anything: the
        // count stays at 8 and First is still to move.
        assertTrue(game.play("000000"));
        assertNull(game.controller.makeMove(ConnectFourPieceMove.create(0)));
        assertEquals(8, game.controller.getMoveCount());
        assertEquals(GameSide.FIRST, game.controller.getSide());
    }

    @Test
    public void fourInARowWinsForTheSideThatMovedInEveryDirection() {
        assertWin("0011223", GameSide.FIRST);      // horizontal
        assertWin("6061626", GameSide.FIRST);      // vertical on the edge column
        assertWin("63011232233", GameSide.FIRST);  // rising diagonal
        assertWin("3321142211", GameSide.SECOND);  // falling diagonal
    }

    /**
     * Plays all but the last digit and checks the game is still open, so the win is known to come
     * from the final move.
     */
    private static void assertWin(String columns, GameSide winner) {
        RulesGraph game = new RulesGraph();
        assertTrue(game.play(columns.substring(0, columns.length() - 1)));
        assertFalse(game.controller.isGameOver());
        NewPieceResult last = (NewPieceResult) game.controller.makeMove(
                ConnectFourPieceMove.create(columns.charAt(columns.length() - 1) - '0'));
        assertTrue(columns, game.controller.isGameOver());
        // getTimer().side holds the winner, and the draw test shows it is null after a draw.
        assertEquals(columns, winner, game.controller.getTimer().side);
        // linePieceIds holds exactly the four winning pieces, the new one among them.
        assertEquals(4, last.linePieceIds.size());
        assertTrue(last.linePieceIds.contains(last.newPiece.pieceId));
        // The game has ended: no further move is taken.
        assertNull(game.controller.makeMove(ConnectFourPieceMove.create(5)));
    }

    @Test
    public void fullBoardWithoutFourIsADraw() {
        RulesGraph game = new RulesGraph();
        // The 42 digits fill the 7 by 6 board. The first 41 leave the game open, so only the last
        // move ends it, as a draw.
        String draw = "545062455041104565311226266362030334314210";
        assertTrue(game.play(draw.substring(0, 41)));
        assertFalse(game.controller.isGameOver());
        assertTrue(game.play(draw.substring(41)));
        assertTrue(game.controller.isGameOver());
        assertNull(game.controller.getTimer().side);
        // A full board leaves no legal column.
        assertTrue(game.board.getLegalMoves().isEmpty());
    }

    @Test
    public void undoTakesTheLastMoveBackAlsoAfterAWin() {
        RulesGraph game = new RulesGraph();
        assertTrue(game.play("0011223"));
        assertTrue(game.board.isComplete());
        // Undoing First's winning piece at row 0, column 3 reopens the game with six moves played
        // and First to move again.
        game.board.undo();
        assertFalse(game.controller.isGameOver());
        assertEquals(6, game.controller.getMoveCount());
        assertTrue(game.board.getBoard().isEmpty(Cell.of(0, 3)));
        assertEquals(GameSide.FIRST, game.controller.getSide());
        // The taken back column is open to the other column choice now.
        assertTrue(game.play("4"));
        assertEquals(PlayerSide.FIRST, game.board.getBoard().tileAt(Cell.of(0, 4)));
        game.board.undo();
        game.board.undo();
        assertEquals(GameSide.SECOND, game.controller.getSide());
        assertTrue(game.board.getBoard().isEmpty(Cell.of(1, 2)));
    }
}
