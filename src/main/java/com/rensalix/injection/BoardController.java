/*
 * Shows a drop preview for a coordinate passed to accept: one marker in the cell's column at the
 * row index equal to the row count, plus translucent copies of the player's piece on each row from
 * the state's drop row to the last row. The constructor subscribes BoardControllerLoadListener to
 * the board observable; it stores the board in pieceSet and adds BoardControllerRefreshListener,
 * which redraws the marker and previews on every board refresh. pieceSet stays null until a board
 * has been published.
 */
package com.rensalix.injection;

import com.badlogic.gdx.assets.AssetManager;
import com.rensalix.board3.AbstractBoard;
import com.rensalix.board3.TypeMarker;
import com.rensalix.connectfour.state.PlayerSide;
import com.rensalix.contract.Completable;
import com.rensalix.movecontrol.CoordinateCallback;
import com.rensalix.log.LoggerFactory;
import com.rensalix.observable.ObservableValue;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.sprite.CoordinateHighlight;
import com.rensalix.sprite.NameResolver;

import java.util.ArrayList;
import java.util.List;

public final class BoardController implements CoordinateCallback {
    private final LoggerFactory loggerFactory;
    private final AssetManager assetManager;
    private final com.rensalix.contract.Enabled enabled;
    private final com.rensalix.board3.TypeMarker<com.rensalix.connectfour.state.PlayerSide> typeMarker;
    private final com.rensalix.contract.PlayerInfo player;
    private final NameResolver<com.rensalix.connectfour.state.PlayerSide> nameResolver;
    private final Completable<Cell> completable;
    private final com.rensalix.contract.DimensionProvider<Cell, Dimension> dimensionProvider;
    private final com.rensalix.flip.FlipMapper flipMapper;
    private final com.rensalix.connectfour.board.ConnectFourState state;
    boolean loaded;
    /**
     * Board view the sprites are drawn against, replaced each time the observable publishes a
     * board.
     */
    com.rensalix.board3.BoardView<com.rensalix.connectfour.state.PlayerSide> pieceSet;
    final CoordinateHighlight<Cell> highlight;
    /**
     * Preview sprites from the last preview, rebuilt from scratch each time a preview is shown.
     */
    final List<CoordinateHighlight<Cell>> highlights;

    @Override
    public void accept(Coordinate coordinate) {
        // The cast is unchecked: a Coordinate that is not a Cell throws ClassCastException, while
        // null passes through and falls to the else branch.
        Cell cell = (Cell) coordinate;
        // Clearing first removes the previous previews from the board; in the else branch the list
        // is kept, so these cleared sprites are still refreshed below.
        for (CoordinateHighlight<Cell> sprite : highlights) {
            sprite.clear();
        }
        // The preview is shown only when enabled is off, the player is human and a cell was given.
        // Otherwise only the top marker is cleared here.
        if (!enabled.isEnabled() && player.isHuman() && cell != null) {
            String texturePath = this.nameResolver.resolve(com.rensalix.connectfour.state.PlayerSide.fromGameSide(player.getSide()));

            Dimension dimension = dimensionProvider.getDimension();
            highlight.texturePath = texturePath;
            highlight.highlight(this.pieceSet, Cell.of(dimension.getNumberOfRows(), cell.getColumn()));
            highlight.sendToBack();
            // The old sprites were already cleared above; dropping them here keeps the list to the
            // current column only.
            this.highlights.clear();
            int column = cell.getColumn();
            // Example: with 6 rows and findDropRow returning 2, the loop adds previews on rows 2,
            // 3, 4 and 5; a drop row of 6 or more adds none.
            int topRow = state.findDropRow(column);
            // Preview every cell the piece passes through on its way down
            for (int row = topRow; row < dimension.getNumberOfRows(); row++) {
                CoordinateHighlight<Cell> hl = new CoordinateHighlight<>(loggerFactory, assetManager, texturePath);
                hl.alpha = 0.7f;
                hl.highlight(this.pieceSet, Cell.of(row, column));
                highlights.add(hl);
                hl.sendToBack();
            }
        } else {
            this.highlight.clear();
        }
        // Refresh runs in both branches so the board redraws the cleared or newly placed sprites.
        highlight.refresh(this.pieceSet);
        for (CoordinateHighlight<Cell> highlight : highlights) {
            highlight.refresh(this.pieceSet);
        }
    }

    public BoardController(LoggerFactory loggerFactory,
                           AssetManager assetManager,
                           ObservableValue<AbstractBoard<PlayerSide, Cell, Dimension>> boardObservable,
                           TypeMarker<PlayerSide> typeMarker,
                           com.rensalix.contract.Enabled enabled,
                           com.rensalix.contract.PlayerInfo player,
                           NameResolver<PlayerSide> nameResolver,
                           Completable<Cell> completable,
                           com.rensalix.contract.DimensionProvider<Cell, Dimension> dimensionProvider,
                           com.rensalix.flip.FlipMapper flipMapper,
                           com.rensalix.connectfour.board.ConnectFourState state) {
        this.loggerFactory = loggerFactory;
        this.assetManager = assetManager;
        this.enabled = enabled;
        this.typeMarker = typeMarker;
        this.player = player;
        this.nameResolver = nameResolver;
        this.completable = completable;
        this.dimensionProvider = dimensionProvider;
        this.flipMapper = flipMapper;
        this.state = state;

        this.highlight = new CoordinateHighlight<>(loggerFactory, assetManager);
        this.highlights = new ArrayList<>();

        boardObservable.subscribe(new BoardControllerLoadListener(this));
    }

}
