/*
 * Builds the on-screen board from a builder's shared config and a dimension, and stacks up to four
 * children: an optional frame, a background that is either a texture image or a Checkerboard, the
 * TileGrid of pieces and an optional overlay image. Each resize stretches the children over the
 * board, rebuilds the CellLayout, runs the refresh callbacks and then posts a SizeChangedEvent.
 * toCoordinate and toPoint convert between points and cells through that layout, and bind rebuilds
 * every tile from a Grid. Static helpers look up tiles by tag and build drop, blink and delay
 * actions, with durations run through the palette's scale.
 */
package com.rensalix.board3;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveByAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.rensalix.assets.AssetManagerUtils;
import com.rensalix.palette.ColorConverter;
import com.rensalix.effect.Bouncer;
import com.rensalix.event.EventBus;
import com.rensalix.event.GameEvent;
import com.rensalix.event.SizeChangedEvent;
import com.rensalix.board2.CellCounts;
import com.rensalix.board2.Grid;
import com.rensalix.board2.KeyValue;
import com.rensalix.geometry.FloatCell;
import com.rensalix.grid.CellList;
import com.rensalix.layout2.CellLayout;
import com.rensalix.layout2.Point;
import com.rensalix.layout2.Size;
import com.rensalix.log.Log;
import com.rensalix.log.LoggerFactory;
import com.rensalix.flip.FlipMapper;
import com.rensalix.placement.PieceType;
import com.rensalix.sprite.PieceImage;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.serializable.tile.DimensionType;
import com.rensalix.timing.Palette;
import com.rensalix.ui.widget.Backdrop;

public final class BoardView<TYPE extends PieceType> extends AbstractBoard {


    public final BoardViewBuilder<TYPE> config;
    private final Log context;
    /**
     * Passed to every CellLayout as the first dimension, and it bounds the cells toCoordinate
     * accepts; config.spec.dimension is the second one, which the layout uses for centering.
     */
    public final Dimension dimension;
    public CellLayout layout;
    final private Checkerboard checkerboard;
    public final TileGrid<TYPE> cells;

    final private Actor overlay;
    public final Actor background;
    /**
     * Null unless touchPolicy.occupied is set; when present it reaches past the board by
     * touchPolicy.column on every side.
     */
    final private Actor frame;


    public static final class BoardSpec {
        public final Dimension dimension;

        public BoardSpec(Dimension dimension) {
            this.dimension = dimension;
        }
    }




    /**
     * Immutable inputs shared by every board it builds; create accepts any DimensionType but casts
     * it to Dimension, so any other implementation throws ClassCastException.
     */
    public static final class BoardViewBuilder<TYPE extends PieceType> implements BoardFactory {


        final LoggerFactory scopes;

        final TileGrid.TileGridConfig<TYPE> cellConfig;

        private final FlipMapper resources;

        public final Palette palette;

        final AssetManager assets;

        final KeyValue tracker;
        final BoardSpec spec;

        final Checkerboard.CheckerboardConfig squareFactory;

        private final TypeMarker<TYPE> markers;

        final CellCounts touchPolicy;

        final EventBus<GameEvent> cellProvider;


        public BoardViewBuilder(LoggerFactory scopes, TileGrid.TileGridConfig<TYPE> cellConfig, FlipMapper resources, Palette palette,
                                AssetManager assets, KeyValue tracker, BoardSpec spec, Checkerboard.CheckerboardConfig squareFactory,
                                TypeMarker<TYPE> markers, CellCounts touchPolicy, EventBus<GameEvent> cellProvider) {

            this.scopes = scopes;
            this.cellConfig = cellConfig;
            this.resources = resources;
            this.palette = palette;
            this.assets = assets;
            this.tracker = tracker;
            this.spec = spec;
            this.squareFactory = squareFactory;
            this.markers = markers;
            this.touchPolicy = touchPolicy;
            this.cellProvider = cellProvider;

        }



        @Override
        public BoardView<TYPE> create(DimensionType type) {

            final Dimension dimension = (Dimension) type;
            return new BoardView<>(this, dimension);
        }



    }

    private BoardView(BoardViewBuilder<TYPE> config, Dimension dimension) {

        this.config = config;

        this.context = config.scopes.create(getClass());

        this.dimension = dimension;

        // A non-null key names the background texture and no checkerboard is built; only in this
        // branch can the value name an overlay texture.
        final boolean displayImages = config.tracker.key != null;
        if (displayImages) {
            final String assetName = config.tracker.key;
            final Texture texture = AssetManagerUtils.loadAsset(context, config.assets, assetName, Texture.class);

            background = new Image(texture);
            checkerboard = null;

            final boolean overlayImage = config.tracker.value != null;
            if (overlayImage) {

                final Texture overlayTexture =
                        AssetManagerUtils.loadAsset(context, config.assets, config.tracker.value, Texture.class);
                overlay = new Image(overlayTexture);


            } else {

                overlay = null;
            }

        } else {

            overlay = null;
            checkerboard = new Checkerboard(config.squareFactory, dimension);
            background = checkerboard;
        }

        //noinspection ConstantConditions
        if (config.touchPolicy.occupied) {

            // Added first so it draws beneath everything else, since scene2d draws children in the
            // order they were added.
            frame = new Backdrop(config.touchPolicy.steps, ColorConverter.toColor(config.touchPolicy.row));
            addActor(frame);

        } else {

            frame = null;
        }

        addActor(background);

        cells = new TileGrid<TYPE>(config.cellConfig, dimension);
        addActor(cells);

        if (overlay != null) {

            addActor(overlay);
        }

        // Returning false leaves the touch unhandled here, so this listener gets no later drag or
        // touch-up events for that pointer.
        addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent e, float x, float y, int pointer, int button) {
                return false;
            }
        });

        // Builds a layout from the size the panel has at construction, so layout is never null
        // before the first resize.
        updateLayout();
    }




    @Override
    protected void sizeChanged() {

        cells.setBounds(0, 0, getWidth(), getHeight());
        background.setBounds(0, 0, getWidth(), getHeight());

        if (overlay != null) {
            overlay.setBounds(0, 0, getWidth(), getHeight());
        }

        if (frame != null) {
            final int inset = config.touchPolicy.column;
            // Example: an inset of 4 on a 200 by 300 board gives bounds (-4, -4, 208, 308), a
            // border 4 units wide all round.
            frame.setBounds(-inset, -inset, getWidth() + (inset * 2), (inset * 2) + getHeight());
        }


        // The layout must be current before super.sizeChanged, because the refresh callbacks it
        // runs may convert cells and points through it.
        updateLayout();

        super.sizeChanged();


        config.cellProvider.post(new SizeChangedEvent());
    }

    private void updateLayout() {

        final Size size = Size.of(getWidth(), getHeight());
        layout = new CellLayout(dimension, config.spec.dimension, size);
    }

    @Override
    public Coordinate toCoordinate(Point point) {

        final float x = point.x;
        final float y = point.y;

        // Inverts CellLayout.toPoint: with 8 columns in the layout's dimension and a step width of
        // 20, originX is 80, and x = 95 gives (95 - 80) / 20 = 0.75, which floors to column 0,
        // whose center toPoint puts at x = 90.
        final float originX = layout.stepSize.width * layout.dimension.getNumberOfColumns() / 2.0f;
        final float rowPosition = (y - layout.stepSize.height * layout.dimension.getNumberOfRows() / 2.0f) / layout.stepSize.height;
        final float columnPosition = (x - originX) / layout.stepSize.width;
        final FloatCell position = new FloatCell(rowPosition, columnPosition);

        final float exactRow = position.row;
        final float exactColumn = position.column;
        int row = (int) Math.floor(exactRow);
        int column = (int) Math.floor(exactColumn);

        // Points slightly outside the board snap to the nearest edge cell
        if (exactRow >= dimension.getNumberOfRows() && exactRow <= dimension.getNumberOfRows() + 0.4f) {
            // Snapping reaches 0.4 of a cell past each edge: with 8 rows, 8.3 becomes row 7, while
            // 8.5 floors to 8 and then yields null; -0.3 floors to -1 and becomes row 0.
            row = dimension.getNumberOfRows() - 1;
        } else if (-0.4f <= exactRow && exactRow <= 0.0f) {
            row = 0;
        }
        if (exactColumn >= dimension.getNumberOfColumns() && exactColumn <= dimension.getNumberOfColumns() + 0.4f) {
            column = dimension.getNumberOfColumns() - 1;
        } else if (-0.4f <= exactColumn && exactColumn <= 0.0f) {
            column = 0;
        }

        final Cell c = Cell.of(row, column);

        final boolean inside = c.getRow() >= 0 && c.getRow() < dimension.getNumberOfRows() &&
                c.getColumn() >= 0 && c.getColumn() < dimension.getNumberOfColumns();

        return inside ? c : null;
    }



    @Override
    public Point toPoint(Coordinate c) {
        Cell p = (Cell) c;
        return layout.toPoint(p);
    }



    @Override
    public void bind(Grid grid) {

        final TileGrid<TYPE> tileGrid = cells;
        // Removes every child actor from the tile grid, so the previous pieces are no longer
        // drawn.
        tileGrid.clear();

        final CellList<PieceImage<TYPE>> tiles = tileGrid.grid;
        final int size = tiles.dimension.getSize();
        // Empties every cell slot by index, because removing the actors alone leaves the old
        // images referenced in the cell list.
        for (int index = 0; index < size; index++) {
            tiles.cells.set(index, null);
        }
        tileGrid.tiles.clear();

        // Each occupied cell gets a new image stored both under its cell and under the grid's
        // order value; if two cells share an order value, the later cell replaces the earlier one
        // in the tag map.
        for (Cell cell : tileGrid.dimension) {
            if (!grid.isEmpty(cell)) {
                final PieceType piece = grid.tileAt(cell);
                final PieceImage tile = new PieceImage(tileGrid.config.tileFactory, piece);
                tileGrid.grid.set(cell, tile);
                final int tag = grid.orderOf(cell);
                tileGrid.tiles.put(tag, tile);
                tileGrid.addActor(tile);
            }
        }

        tileGrid.layoutTiles();
        notifyRefresh();
    }


    /**
     * Returns the spacing between cell centers, not the board's overall size.
     */
    @Override
    public Size getSize() {
        return layout.stepSize;
    }

    public static Actor getPieceActor(BoardView<?> board, int tag) {
        return board.cells.getTile(tag);
    }

    public static Action createDropAction(BoardView<?> board, float distance) {
        final MoveByAction move = Actions.moveBy(0.0f, distance, 0.0f);
        final Bouncer bouncer = new Bouncer();
        bouncer.distance = distance;
        // Example: a background 400 high gives 0.5 / sqrt(400) = 0.025 before the palette scales
        // it, so taller boards get shorter durations.
        bouncer.duration = board.config.palette.scale((float) (0.5 / Math.sqrt(board.background.getHeight())));
        final float bounce = bouncer.distance;
        // The first move has zero duration, a jump by distance; with distance 100 the bouncer then
        // gets 100, 30, 30, 15 and 15, alternating fall and rise.
        return Actions.sequence(move,
                Actions.sequence(bouncer.fall(bounce), bouncer.rise(bounce * 0.3f), bouncer.fall(bounce * 0.3f),
                        bouncer.rise(bounce * 0.3f / 2.0f), bouncer.fall(bounce * 0.3f / 2.0f)));
    }

    public static Actor findPieceActor(BoardView<?> board, int tag) {
        return board.cells.getTile(tag);
    }

    public static Action createBlinkAction(BoardView<?> board) {
        // Repeats until removed: fades to 70 percent opacity and back to full, each half taking
        // the palette-scaled 0.4 seconds.
        return Actions.forever(Actions.sequence(
                Actions.alpha(0.7f, board.config.palette.scale(0.4f), Interpolation.sineIn),
                Actions.fadeIn(board.config.palette.scale(0.4f), Interpolation.sineOut)));
    }

    static Action createDelayAction(BoardView<?> board, float seconds) {
        return Actions.delay(board.config.palette.scale(seconds));
    }

    public static Actor asActor(BoardView<?> board) {
        return board;
    }
}
