/*
 * Render result of one drop: the placed piece with its side and order number, plus the order
 * numbers of the pieces in any line the drop formed.
 */
package com.rensalix.connectfour.state;

import com.google.common.base.MoreObjects;
import com.rensalix.placement.Placement;
import com.rensalix.render.RenderTarget;
import com.rensalix.serializable.tile.Cell;

import java.util.List;

public final class NewPieceResult implements RenderTarget {

  public final Placement<PlayerSide, Cell> newPiece;
  public final List<Integer> linePieceIds;

  public NewPieceResult(Placement<PlayerSide, Cell> newPiece, List<Integer> linePieceIds) {
    this.newPiece = newPiece;
    this.linePieceIds = linePieceIds;
  }

  @Override
  public String toString() {
    // Leaves linePieceIds out of the text.
    return MoreObjects.toStringHelper(this).add("newPiece", newPiece).toString();
  }
}
