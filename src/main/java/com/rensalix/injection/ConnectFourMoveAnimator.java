/*
 * Animates a newly placed piece and keeps a last-move marker sprite up to date. animate adds the
 * piece's image to the board grid, moves the marker, drops the piece from above its column with a
 * bounce and, when the result lists line piece ids, blinks those pieces in parallel with a wait
 * before calling onCompleted. The board view arrives through MoveAnimatorLoadListener, and
 * MoveAnimatorRefreshListener re-reads the last move on REFRESH_VIEW events; the constructor
 * subscribes both.
 */
package com.rensalix.injection;

import com.badlogic.gdx.assets.AssetManager;
import com.rensalix.render.Animator;
import com.rensalix.render.RenderTarget;
import com.rensalix.board3.AbstractBoard;
import com.rensalix.board3.BoardView;
import com.rensalix.board3.DelayedActionProvider;
import com.rensalix.board3.TileGrid;
import com.rensalix.connectfour.board.ConnectFourState;
import com.rensalix.connectfour.state.NewPieceResult;
import com.rensalix.connectfour.state.PlayerSide;
import com.rensalix.event.EventBus;
import com.rensalix.event.GameEvent;
import com.rensalix.event.UpdateEvent;
import com.rensalix.layout2.Size;
import com.rensalix.log.LoggerFactory;
import com.rensalix.observable.ObservableValue;
import com.rensalix.placement.PieceType;
import com.rensalix.placement.Placement;
import com.rensalix.serializable.connectfour.models.ConnectFourPieceMove;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.sprite.CoordinateHighlight;
import com.rensalix.sprite.PieceImage;
import com.rensalix.async.ActionTask;
import com.rensalix.async.ParallelTask;
import com.rensalix.async.Task;
import com.rensalix.async.Tasks;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ConnectFourMoveAnimator implements Animator {
    private final EventBus<GameEvent> listeners;
    private final ConnectFourState moveSource;
    private final CoordinateHighlight<Cell> sprite;
    /**
     * Set by MoveAnimatorLoadListener; animate and both marker methods read it, and it is null
     * until a board has been published.
     */
    BoardView<PlayerSide> pieceSet;
    boolean animating;

    @Override
    public void animate(RenderTarget target, Runnable onCompleted) {
        // target must be a NewPieceResult; any other RenderTarget fails this cast.
        NewPieceResult placement = (NewPieceResult) target;

        BoardView<PlayerSide> view = this.pieceSet;
        Placement newPiece = placement.newPiece;

        int imageId = newPiece.pieceId;
        PieceType pieceType = newPiece.type;
        Cell cell = (Cell) newPiece.cell;
        TileGrid group = view.cells;
        // The image is registered in the grid by cell and in the tile map by piece id before any
        // task starts, so findPieceActor can find it by imageId when the drop runs.
        PieceImage piece = new PieceImage<>(group.config.tileFactory, pieceType);
        group.grid.set(cell, piece);
        group.tiles.put(imageId, piece);
        group.addActor(piece);
        group.placeTile(cell, piece, group.layout.stepSize);

        // Runs updateLastMove as the first step of the chain, moving the marker to the new move
        // before the piece falls.
        Task updateLastMove = Tasks.fromRunnable(MoveAnimatorRefreshRunnable.create(this), "Update last moved cell");

        this.listeners.post(new UpdateEvent());
        // The piece starts above the top row of its column
        Cell topCell = Cell.of(view.dimension.getNumberOfRows(), ((Cell) newPiece.cell).getColumn());
        Cell targetCell = (Cell) newPiece.cell;
        com.google.common.base.Preconditions.checkArgument(topCell.getColumn() == targetCell.getColumn());
        Size cellSize = view.layout.stepSize;
        // Example: on a 6-row board with the piece landing in row 1 and cells 80 units high, the
        // piece travels (6 - 1) * 80 = 400 units.
        float dropDistance = (topCell.getRow() - targetCell.getRow()) * cellSize.height;
        Task bounceDownAndUp = updateLastMove.andThen(ActionTask.create(() -> BoardView.findPieceActor(view, imageId),
                () -> BoardView.createDropAction(view, dropDistance), "Drop and bounce " + imageId));

        // After dropping and bounce done
        ParallelTask moveUpThenDown = null;
        // With no line, onCompleted runs straight after the bounce.
        if (!placement.linePieceIds.isEmpty()) {
            List<Task> moveUpAnimations = new ArrayList<>();
            // One blink task per line piece id; they are grouped into a ParallelTask so all the
            // pieces blink together.
            for (int pieceId : placement.linePieceIds) {
                moveUpAnimations.add(ActionTask.create(() -> BoardView.getPieceActor(view, pieceId), () -> BoardView.createBlinkAction(view), "Up then drop and bounce " +
                                                                                                      pieceId));
            }

            moveUpThenDown = new ParallelTask(moveUpAnimations);
        }

        Task chainedCallback = Tasks.fromRunnable(onCompleted, "Completed");
        // Otherwise onCompleted runs after waitUntilIdle, inside a ParallelTask with the line's
        // animations.
        if (moveUpThenDown != null) {
            Task waitThenCallback = ActionTask.create(() -> BoardView.asActor(view), new DelayedActionProvider(view), "Wait")
                                              .andThen(chainedCallback);
            chainedCallback = new ParallelTask(Arrays.asList(waitThenCallback, moveUpThenDown));
        }
        // Nothing runs until start is called here; the chain is marker update, drop, then the
        // completion branch chosen above.
        bounceDownAndUp.andThen(chainedCallback).start();
    }

    public ConnectFourMoveAnimator(
            LoggerFactory loggerFactory,
            AssetManager assetManager,
            ObservableValue<AbstractBoard<PlayerSide, Cell, Dimension>> boardObservable,
            EventBus<GameEvent> listeners,
            ConnectFourState moveSource) {
        this.listeners = listeners;
        this.moveSource = moveSource;

        this.sprite = new CoordinateHighlight<>(loggerFactory, assetManager, "ConnectFourLastMove.png");
        boardObservable.subscribe(new MoveAnimatorLoadListener(this));
        listeners.subscribe(new MoveAnimatorRefreshListener(this));
    }

    /**
     * Redraws the marker at its current cell without querying the state; used when the board view
     * refreshes.
     */
    final void refreshLastMove() {
        this.sprite.refresh(this.pieceSet);
    }

    final void updateLastMove() {
        // Queries moveSource on each call, so the marker follows whatever the state reports as the
        // last move.
        ConnectFourPieceMove lastMove = moveSource.lastMove();
        if (lastMove != null) {
            // The marker is placed at row -1 in the move's column; only the column comes from the
            // move.
            Cell cell = Cell.of(-1, lastMove.getColumn());
            this.sprite.highlight(this.pieceSet, cell);
            this.sprite.refresh(this.pieceSet);
        } else {
            // With no last move, the marker is hidden.
            this.sprite.clear();
        }
    }
}
