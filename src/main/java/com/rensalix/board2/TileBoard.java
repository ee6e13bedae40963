package com.rensalix.board2;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.rensalix.indexed.Indexable;
import com.rensalix.grid.CellIntGrid;
import com.rensalix.placement.PieceType;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import java.util.List;

/**
 * Implementation of a Board that stores, for every cell, the index of the placed tile and the
 * order in which it was placed.
 *
 * Empty cells hold -1 in both grids.
 *
 * Validating coordinates is done just by checking the dimension of the board.
 *
 * @param <TYPE> The type of the Tiles the Board will work with.
 */
public final class TileBoard<TYPE extends PieceType> implements Board<TYPE> {
  private final Indexable.IndexedProvider<TYPE> tiles;
  private final CellIntGrid slots;
  private final CellIntGrid orders;

  private int placedCount = 0;

  /**
   * Creates an empty board.
   *
   * @param tiles Provides the tiles by their index.
   */
  public TileBoard(Indexable.IndexedProvider<TYPE> tiles, Dimension dimension) {
    this.tiles = tiles;
    this.slots = new CellIntGrid(dimension);
    // The fresh grids are cleared so every cell starts empty (-1), which isVacant depends on.
    slots.clear();
    this.orders = new CellIntGrid(dimension);
    orders.clear();
  }

  private TileBoard(CellIntGrid slots, CellIntGrid orders, Indexable.IndexedProvider<TYPE> tiles, int placedCount) {
    this.slots = slots;
    this.orders = orders;
    this.tiles = tiles;
    this.placedCount = placedCount;
  }

  @Override
  public final void clear() {
    // Resetting the counter makes placement orders start again at 0.
    placedCount = 0;
    slots.clear();
    orders.clear();
  }

  @Override
  public final void remove(Cell cell) {
    // The cell must be occupied, otherwise IllegalStateException. placedCount is not reduced: put
    // A (order 0), put B (1), remove A, then put C gets order 2.
    Preconditions.checkState(!isVacant(cell));
    slots.set(cell, -1);
    orders.set(cell, -1);
  }

  @Override
  public final Dimension dimension() {
    return slots.dimension;
  }

  /**
   * Returns the index of the tile at the indicated coordinates, or -1 if it is empty.
   */
  private int slotOf(Cell cell) {
    return slots.get(cell);
  }

  private int orderValue(Cell cell) {
    return orders.get(cell);
  }

  @Override
  public final TYPE tileAt(Cell coord) {
    int slot = slotOf(coord);
    // An empty slot (-1) maps to null, never to a tile.
    return slot == -1 ? null : tiles.get(slot);
  }

  @Override
  public final boolean isEmpty(Cell cell) {
    return isVacant(cell);
  }

  @Override
  public final boolean isValid(Cell cell) {
    return slots.dimension.isValid(cell);
  }

  private boolean isVacant(Cell cell) {
    return slots.get(cell) == -1;
  }

  /**
   * Returns the index of the piece at the indicated coordinates, or -1 if it is empty.
   */
  @Override
  public final int indexOf(Cell cell) {
    return slotOf(cell);
  }
  @Override
  public final void put(Cell cell, TYPE type) {
    // The cell must be empty, otherwise IllegalStateException.
    Preconditions.checkState(isVacant(cell));

    slots.set(cell, type.index());
    // The first put records order 0, the next 1, and so on.
    orders.set(cell, placedCount);
    placedCount += 1;
  }

  @Override
  public final List<Integer> ordersOf(List<Cell> cells) {
    // These are placement orders from the orders grid, not tile indices; an empty cell gives -1.
    ImmutableList.Builder<Integer> builder = new ImmutableList.Builder<>();
    for (Cell cell : cells) {
      builder.add(orderValue(cell));
    }
    return builder.build();
  }

  @Override
  public final int orderOf(Cell cell) {
    return orderValue(cell);
  }

  @Override
  public final Board<TYPE> copy() {
    // The tiles provider is shared with the copy.
    return new TileBoard<>(new CellIntGrid(slots), new CellIntGrid(orders), tiles, placedCount);
  }
}
