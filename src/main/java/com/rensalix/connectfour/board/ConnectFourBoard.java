/*
 * Tracks a Connect Four game as three pieces of state kept in step: a grid of PlayerSide tiles,
 * the list of moves played, and a Turn for the outcome. Every drop goes through dropPiece, which
 * fills the lowest empty row, appends the move and recomputes the Turn. Whose turn it is comes
 * only from the move count. takeBack and reset roll all three back together.
 */
package com.rensalix.connectfour.board;

import com.rensalix.ai.model.Move;
import com.rensalix.ai.model.GameState;
import com.rensalix.board2.Board;
import com.rensalix.board2.Grid;
import com.rensalix.board2.LineFinder;
import com.rensalix.board2.TileBoard;
import com.rensalix.connectfour.state.PlacementResult;
import com.rensalix.connectfour.state.PlayerSide;
import com.rensalix.contract.Completable;
import com.rensalix.log.Log;
import com.rensalix.log.LoggerFactory;
import com.rensalix.serializable.connectfour.models.ConnectFourPieceMove;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.turn.Turn;

import java.util.ArrayList;
import java.util.List;

public final class ConnectFourBoard implements Completable<Cell>, GameState, ConnectFourState {

  private final Log logger;
  private final Dimension dimension;
  public final Board<PlayerSide> grid;
  /**
   * Move history in play order; its size decides the side to move and when the board is full.
   */
  public final List<ConnectFourPieceMove> moves;
  /**
   * Outcome set by dropPiece: Turn.none() while play goes on, a side after a line, Turn.menu()
   * after a full board.
   */
  private Turn state;

  @Override
  public boolean isLegal(ConnectFourPieceMove move) {
    // Legal only while isOver() is false and the column still has an empty row.
    return !state.isActive() && isColumnOpen(move.getColumn());
  }

  @Override
  public void applyMove(ConnectFourPieceMove move) {
    dropPiece(move);
  }

  ConnectFourBoard(LoggerFactory loggerFactory, Dimension dimension) {
    logger = loggerFactory.create(getClass());
    this.dimension = dimension;
    this.grid = new TileBoard<>(new PlayerSide.PlayerSideFactory(), dimension);
    this.moves = new ArrayList<>();
    this.state = Turn.none();
  }

  public ConnectFourBoard(ConnectFourBoard connectFourBoard) {
    this.logger = connectFourBoard.logger;
    this.dimension = connectFourBoard.dimension;
    this.grid = connectFourBoard.grid.copy();
    // The Turn is shared by reference, while the grid goes through copy() and the move list is
    // rebuilt, so drops here do not grow the source's list.
    this.state = connectFourBoard.state;
    this.moves = new ArrayList<>(connectFourBoard.moves);
  }

  // Lowest empty row of the column, or the number of rows when the column is full.
  @Override
  public int findDropRow(int column) {
    // Scans up from row 0, the bottom; pieces stack without gaps, so the first empty cell is where
    // a drop lands.
    for (int row = 0; row < dimension.getNumberOfRows(); row++) {
      if (grid.isEmpty(Cell.of(row, column))) {
        return row;
      }
    }
    return dimension.getNumberOfRows();
  }

  private boolean isColumnOpen(int column) {
    return findDropRow(column) != dimension.getNumberOfRows();
  }

  /**
   * Expects an open column, as isLegal checks; the move is not validated here.
   */
  public void dropPiece(ConnectFourPieceMove move) {
    Cell cell = Cell.of(findDropRow(move.getColumn()), move.getColumn());
    PlayerSide value = PlayerSide.fromGameSide(getCurrentSide());
    grid.put(cell, value);
    moves.add(move);

    // A line through the new piece goes to the side that just moved.
    if (!LineFinder.findLine(grid, cell).isEmpty()) {
      // The append has already flipped getCurrentSide(), so its opponent is the mover: after the
      // first drop, 1 move means SECOND to move, so FIRST wins.
      state = Turn.forSide(getCurrentSide().opponent());
    } else if (moves.size() == dimension.getSize()) {
      state = Turn.menu();
    } else {
      state = Turn.none();
    }
  }

  @Override
  public GameSide getCurrentSide() {
    // Even count means FIRST to move: after 0 moves FIRST, after 3 SECOND.
    return moves.size() % 2 == 0 ? GameSide.FIRST : GameSide.SECOND;
  }

  @Override
  public List<ConnectFourPieceMove> getMoves() {
    return moves;
  }

  @Override
  public List<ConnectFourPieceMove> getLegalMoves() {
    List<ConnectFourPieceMove> options = new ArrayList<>();
    for (int i = 0; i < dimension.getNumberOfColumns(); i++) {
      if (isColumnOpen(i)) {
        options.add(ConnectFourPieceMove.create(i));
      }
    }
    return options;
  }

  public List<Cell> getLegalCells() {
    List<Cell> options = new ArrayList<>();
    for (int i = 0; i < dimension.getNumberOfColumns(); i++) {
      int row = findDropRow(i);
      if (row != dimension.getNumberOfRows()) {
        options.add(Cell.of(row, i));
      }
    }
    return options;
  }

  @Override
  public boolean isOver() {
    return state.isActive();
  }

  @Override
  public boolean isComplete() {
    return isOver();
  }

  private boolean takeBack() {
    if (moves.isEmpty()) {
      return false;
    } else {
      int col = moves.get(moves.size() - 1).getColumn();
      // The last move's piece is the top of its column, one below the drop row: pieces at rows 0
      // and 1 give drop row 2, so row 1 is cleared.
      int row = findDropRow(col) - 1;
      moves.remove(moves.size() - 1);
      grid.remove(Cell.of(row, col));
      // The removed move may have ended the game, so the outcome reopens.
      state = Turn.none();
      return true;
    }
  }

  @Override
  public void reset() {
    moves.clear();
    grid.clear();
    state = Turn.none();
  }

  @Override
  public Turn getTurn() {
    return state;
  }

  @Override
  public Grid<PlayerSide, Cell, Dimension> getBoard() {
    return grid;
  }

  @Override
  public boolean hasMoves() {
    return moves.size() > 0;
  }

  @Override
  public List<Move> getPossibleMoves() {
    throw new UnsupportedOperationException();
  }

  @Override
  public void play(Move move) {
    dropPiece((ConnectFourPieceMove) move);
  }

  @Override
  public void undo() {
    // takeBack removes the last move; its result is ignored, so on an empty board this does nothing.
    takeBack();
  }

  @Override
  public PlacementResult dropAndReport(ConnectFourPieceMove placement) {
    dropPiece(placement);

    // After the drop the column's drop row sits one above the new piece: an empty column gives
    // drop row 1, so the placed cell is row 0.
    Cell cell = Cell.of(findDropRow(placement.getColumn()) - 1, placement.getColumn());

    return new PlacementResult(cell, LineFinder.findLine(grid, cell));
  }

  @Override
  public ConnectFourPieceMove lastMove() {
    return moves.isEmpty() ? null : moves.get(moves.size() - 1);
  }
}
