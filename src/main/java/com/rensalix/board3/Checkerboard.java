/*
 * Draws a checkerboard as one Image per cell and picks each cell's texture by the parity of row
 * plus column. Squares are created once in the constructor; each resize rebuilds the CellLayout
 * and gives every square the step size and the point the layout returns for its cell.
 */
package com.rensalix.board3;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.rensalix.assets.AssetManagerUtils;
import com.rensalix.grid.CellIntGrid;
import com.rensalix.grid.CellList;
import com.rensalix.layout2.CellLayout;
import com.rensalix.layout2.Size;
import com.rensalix.log.Log;
import com.rensalix.log.LoggerFactory;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.ui.util.ActionUtils;

public final class Checkerboard extends Group {

    private final Dimension dimension;
    private final CheckerboardConfig config;
    private final CellList<Image> squares;

    /**
     * Holds 0 or 1 per cell, which becomes the suffix of that cell's texture name.
     */
    private final CellIntGrid indexer;
    private final Log scope;

    /**
     * Null until the first resize.
     */
    private CellLayout layout;


    public static final class CheckerboardConfig {
        final LoggerFactory scope;
        final AssetManager assets;
        final BoardView.BoardSpec spec;

        public CheckerboardConfig(LoggerFactory scope, AssetManager assets, BoardView.BoardSpec spec) {
            this.scope = scope;
            this.assets = assets;
            this.spec = spec;
        }
    }

    public Checkerboard(CheckerboardConfig config, Dimension dimension) {


        this.config = config;
        squares = new CellList<Image>(dimension);
        indexer = new CellIntGrid(dimension);
        this.scope = config.scope.create(getClass());
        this.dimension = dimension;

        // Each texture name comes from the indexer value for that cell, 0 and 1 in turn along rows
        // and columns. A missing asset is left to AssetManagerUtils.
        for (Cell cell : dimension) {
            // Example: cell (2, 3) gives 5 % 2 = 1 and loads square_1.png, while its neighbor (2,
            // 4) gives square_0.png.
            indexer.set(cell, (cell.getRow() + cell.getColumn()) % 2);

            final Texture texture = AssetManagerUtils.loadAsset(scope, config.assets,
                    "square_" + indexer.get(cell) + ".png", Texture.class);
            final Image square = new Image(texture);
            squares.set(cell, square);
            addActor(square);

        }


    }


    @Override
    protected void sizeChanged() {

        super.sizeChanged();

        final Size size = Size.of(getWidth(), getHeight());
        // Uses the same two dimensions as BoardView and TileGrid, so the squares line up with the
        // pieces when all three have one size.
        layout = new CellLayout(dimension, config.spec.dimension, size);

        // Each square takes the full step between cell centers, so neighboring squares meet
        // without gaps.
        final Size cellSize = layout.stepSize;
        for (Cell cell : dimension) {

            final Image sprite = squares.get(cell);
            if (sprite != null) {

                ActionUtils.setSize(sprite, cellSize);
                ActionUtils.setPosition(sprite, layout.toPoint(cell));
            }
        }
    }


}
