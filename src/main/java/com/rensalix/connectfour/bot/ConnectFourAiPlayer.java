/*
 * Adapts a ConnectFourState to the generic board game controller, handing the base class the same
 * board that getModel returns. executeMove drops the piece through dropAndReport, then reads the
 * side and order number of the placed cell back from the grid. It maps the line cells to their
 * order numbers and wraps both in a NewPieceResult for rendering.
 */
package com.rensalix.connectfour.bot;

import com.rensalix.connectfour.board.ConnectFourState;
import com.rensalix.connectfour.state.NewPieceResult;
import com.rensalix.connectfour.state.PlacementResult;
import com.rensalix.connectfour.state.PlayerSide;
import com.rensalix.controller.AbstractBoardGameController;
import com.rensalix.board2.Grid;
import com.rensalix.log.LoggerFactory;
import com.rensalix.model.GameState;
import com.rensalix.placement.Placement;
import com.rensalix.render.RenderTarget;
import com.rensalix.serializable.connectfour.models.ConnectFourPieceMove;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

public final class ConnectFourAiPlayer extends
    AbstractBoardGameController<PlayerSide, Cell, Dimension, ConnectFourPieceMove> {

  public final ConnectFourState board;

  @Override
  public GameState<PlayerSide, Cell, Dimension, ConnectFourPieceMove> getModel() {
    return board;
  }

  @Override
  protected RenderTarget executeMove(ConnectFourPieceMove connectFourPieceMove) {
    PlacementResult placement = board.dropAndReport(connectFourPieceMove);
    Grid<PlayerSide, Cell, Dimension> grid = board.getBoard();
    Cell placedCell = placement.placedCell;
    // The side is read from the grid after the drop, since the move itself carries only a column.
    PlayerSide playerSide = grid.tileAt(placedCell);
    int order = grid.orderOf(placedCell);
    Placement<PlayerSide, Cell> newPiece = new Placement<>(placedCell, playerSide, order);
    return new NewPieceResult(newPiece, grid.ordersOf(placement.lineCells));
  }

  public ConnectFourAiPlayer(LoggerFactory logger, ConnectFourState board) {
    super(logger, board);
    this.board = board;
  }
}
