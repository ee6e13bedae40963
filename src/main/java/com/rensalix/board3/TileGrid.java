/*
 * Holds a board's piece images, indexed both by cell and by an integer tag, and places them on
 * resize. Each resize rebuilds the CellLayout from the group's own size and then positions the
 * tile of every non-empty cell; BoardView.bind fills both indexes and calls layoutTiles itself.
 * Each tile is drawn at 85 percent of the step size, at the point of the cell the flip mapper
 * returns rather than at its own cell.
 */
package com.rensalix.board3;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.google.common.collect.Maps;
import com.rensalix.grid.CellList;
import com.rensalix.layout2.CellLayout;
import com.rensalix.layout2.Size;
import com.rensalix.flip.FlipMapper;
import com.rensalix.placement.PieceType;
import com.rensalix.sprite.PieceImage;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.ui.util.ActionUtils;

import java.util.Map;

public final class TileGrid<TYPE extends PieceType> extends Group {

    final Dimension dimension;
    /**
     * Filled by BoardView.bind; getTile returns null for any tag that is not present.
     */
    public final Map<Integer, PieceImage<TYPE>> tiles = Maps.newHashMap();
    public final CellList<PieceImage<TYPE>> grid;
    public CellLayout layout;


    public static final class TileGridConfig<TYPE extends PieceType> {
        public final PieceImage.PieceImageFactory<TYPE> tileFactory;
        final FlipMapper mapper;
        final BoardView.BoardSpec spec;
        final TypeMarker<TYPE> markers;

        public TileGridConfig(PieceImage.PieceImageFactory<TYPE> tileFactory, FlipMapper mapper, BoardView.BoardSpec spec,
                              TypeMarker<TYPE> markers) {
            this.tileFactory = tileFactory;
            this.mapper = mapper;
            this.spec = spec;
            this.markers = markers;
        }
    }


    public final TileGridConfig<TYPE> config;

    TileGrid(TileGridConfig<TYPE> config, Dimension dimension) {
        this.config = config;
        this.dimension = dimension;

        grid = new CellList<PieceImage<TYPE>>(dimension);

        updateLayout();
    }


    @Override
    protected void sizeChanged() {
        super.sizeChanged();
        // The layout must be rebuilt before the tiles are placed, or they would be placed using
        // the previous size.
        updateLayout();
        layoutTiles();
    }


    private void updateLayout() {

        final Size size = Size.of(getWidth(), getHeight());
        layout = new CellLayout(dimension, config.spec.dimension, size);
    }


    void layoutTiles() {

        final Size cellSize = layout.stepSize;
        for (Cell cell : dimension) {
            final PieceImage<TYPE> tile = grid.get(cell);
            if (tile == null) {
            } else {
                placeTile(cell, tile, cellSize);
            }
        }
    }

    public void placeTile(Cell cell, PieceImage<TYPE> tile, Size size) {

        // Example: a step of 40 by 40 gives a 34 by 34 tile.
        final float scale = .85f;
        final Size tileSize = Size.of(scale * size.width, scale * size.height);
        ActionUtils.setSize(tile, tileSize);
        // Positions come from the flipped cell, so a tile can appear somewhere other than the cell
        // it is stored under.
        final Cell flipped = cell == null ? null : config.mapper.flip(cell);
        ActionUtils.setPosition(tile, layout.toPoint(flipped));
    }


    public  PieceImage<TYPE> getTile(int tag) {

        return tiles.get(tag);
    }
}
