/*
 * Maps board cells into the second player's view. When the config flag is set and a human plays
 * the second side in a one-player or network game, each cell is mirrored through the board centre.
 * Otherwise cells pass through unchanged, so callers can call flip on every cell without checking
 * the mode first.
 */
package com.rensalix.flip;

import com.rensalix.contract.DimensionProvider;
import com.rensalix.contract.Resettable;
import com.rensalix.contract.SettingsProvider;
import com.rensalix.serializable.settings.GameSettingsType;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

public final class FlipMapper implements Resettable {
  private final SettingsProvider settings;
  private final DimensionProvider<Cell, Dimension> board;
  private final FlipConfig config;

  public FlipMapper(
      SettingsProvider settings, DimensionProvider<Cell, Dimension> board, FlipConfig config) {
    this.settings = settings;
    this.board = board;
    this.config = config;
  }

  public final Cell flip(Cell cell) {
    boolean apply = config.flipped && isSwapped();
    if (apply) {
      // For example, on an 8 by 8 board, row 0 column 2 becomes row 7 column 5, and flipping that
      // result again gives back the original cell.
      Dimension dimension = board.getDimension();
      // Mirror the cell through the centre of the board.
      cell = Cell.of(
          dimension.getNumberOfRows() - 1 - cell.getRow(),
          dimension.getNumberOfColumns() - 1 - cell.getColumn());
    }
    return cell;
  }

  @Override
  public final boolean isSwapped() {
    TwoPlayerBoardGameSettings gameSettings = settings.getSettings();
    return (gameSettings.getType() == GameSettingsType.ONE_PLAYER
        || gameSettings.getType() == GameSettingsType.NETWORK)
        && gameSettings.isHuman(GameSide.SECOND);
  }

  public static final class FlipConfig {
    final boolean flipped;

    public FlipConfig() {
      // The no-argument config leaves flipping off, so flip returns its input unchanged.
      this.flipped = false;
    }
  }
}
