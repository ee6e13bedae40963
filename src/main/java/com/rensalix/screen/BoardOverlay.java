/*
 * Builds the in-game screen as stacked table rows: a button bar across the top, the host's header,
 * the board sized to fit the viewport, and the host's footer. The state field, set through
 * updateState, decides what the undo and refresh buttons do and show. The click lambdas read that
 * field at click time, so updateState must be called whenever the move phase changes. The
 * constructor ends by entering the idle state, so the buttons start with labels, active flags and
 * a defined action.
 */
package com.rensalix.screen;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import com.rensalix.board3.AbstractBoard;
import com.rensalix.board3.BoardHost;
import com.rensalix.board3.BoardView.BoardSpec;
import com.rensalix.layout.ScreenLayout;
import com.rensalix.ui.icons.Icon;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.menu.MenuSkin;
import com.rensalix.trigger.ConfigEntry;
import com.rensalix.ui.layout.ButtonBar;
import com.rensalix.widget.button.MenuButton;

@AutoFactory
public final class BoardOverlay extends SaveLoadPanel {

    /**
     * These are plain int constants, not an enum; updateState's switch and both click handlers
     * compare the state field against exactly these values.
     */
    public static final class ViewState {

        public static final int STATE_IDLE = 1;
        public static final int STATE_FIRST_MOVE = 2;
        public static final int STATE_SECOND_MOVE = 3;

        protected ViewState() {

        }
    }

    /**
     * Holds one of the ViewState constants. The button handlers branch on it, and any other value
     * makes both buttons do nothing when clicked.
     */
    int state;

    @Override
    protected final String getScreenName() {
        return "Main";
    }

    @Override
    protected final boolean hasBackButton() {
        return true;
    }

    final ConfigEntry controller;

    private final MenuButton undoButton;

    private final MenuButton refreshButton;

    public BoardOverlay(@Provided final MenuSkin skin,
                        @Provided final Dimension dimension,
                        @Provided final BoardSpec boardSpec,
                        @Provided final ScreenLayout margins,
                        final ConfigEntry controller,
                        final Viewport viewport,
                        final AbstractBoard<?, ?, ?> board,
                        final BoardHost host) {

        this.controller = controller;

        // The undo button turns into a surrender button while a move is pending.
        this.undoButton = skin.createButton(Icon.UNDO.toString(), () -> {
            // In the second-move state this handler falls through and does nothing; updateState
            // also deactivates the button then.
            if (state == ViewState.STATE_IDLE) {
                controller.undo();
            } else if (state == ViewState.STATE_FIRST_MOVE) {
                controller.surrender();
            }
        });
        final MenuButton menuButton = skin.createButton(Icon.MENU.toString(), controller::openSettings);
        this.refreshButton = skin.createButton(Icon.REFRESH.toString(), () -> {
            // In the first-move state a click does nothing; updateState also deactivates the
            // refresh button then.
            if (state == ViewState.STATE_IDLE) {
                controller.restartGame();
            } else if (state == ViewState.STATE_SECOND_MOVE) {
                controller.refresh();
            }
        });

        final float worldWidth = viewport.getWorldWidth();
        final float worldHeight = viewport.getWorldHeight();

        final Table table = ButtonBar.create(worldWidth, MenuSkin.getWidth(), menuButton, refreshButton, undoButton);

        // Adds the rows and columns of the view's own dimension to those of the board spec; for
        // example, 8x8 plus 1x1 gives 9x9. This combined shape sets the board's aspect ratio.
        final Dimension hostedBoardDimension = Dimension.of(
                dimension.getNumberOfRows() + boardSpec.dimension.getNumberOfRows(), dimension.getNumberOfColumns() + boardSpec.dimension.getNumberOfColumns());

        final float BOARD_VERTICAL_MARGIN = 360f;

        // The board width is the smaller of two limits: the height minus the vertical margin,
        // scaled by columns over rows, and the width minus both side margins. Example: height
        // 1280, width 720, a 9x9 shape and a horizontal margin of 40 give min(920, 640) = 640.
        final float boardSideSize = Math.min((worldHeight - BOARD_VERTICAL_MARGIN) * hostedBoardDimension.getNumberOfColumns() / hostedBoardDimension.getNumberOfRows(),
                worldWidth - margins.horizontal * 2);

        // The height follows from the width by rows over columns. A 9x9 board 640 wide is 640
        // tall; a 10-row, 8-column board 640 wide would be 800 tall.
        final float boardHostSideSize = hostedBoardDimension.getNumberOfRows() * boardSideSize / hostedBoardDimension.getNumberOfColumns();

        final float BOARD_EDGE_MARGIN = 20f;

        // Splits the vertical space left after the board width and the edge margin into thirds.
        // With height 1280 and board 640, that is (1280 - 640 - 20) / 3 ≈ 206.67.
        final float paddingTopBottom = (worldHeight - boardSideSize - BOARD_EDGE_MARGIN) / 3;

        // Header and footer are each capped at 250. When the padding is smaller, they take all of
        // it and the extra row padding below becomes zero.
        final float headerHeight = Math.min(paddingTopBottom, 250f);
        final float footerHeight = Math.min(paddingTopBottom, 250f);

        add(table).prefWidth(worldWidth).expand().top();
        // Pads by the part of the padding that the capped header does not use; for example,
        // padding 300 leaves 50.
        row().padTop(paddingTopBottom - headerHeight);
        add(host.getHeader()).prefWidth(worldWidth).prefHeight(headerHeight);
        row();
        add(board).width(boardSideSize).height(boardHostSideSize);

        host.setBoard(board);

        row().padBottom(paddingTopBottom - footerHeight);
        add(host.getFooter()).prefWidth(worldWidth).prefHeight(footerHeight);

        updateState(ViewState.STATE_IDLE);
    }

    /**
     * Stores the new state for the click handlers, then sets labels and active flags. The refresh
     * label is reset on every call, while a value outside the three constants leaves the undo
     * button as it was.
     */
    public final void updateState(final int state) {
        this.state = state;
        refreshButton.setText(Icon.REFRESH.toString());

        switch (state) {
            case ViewState.STATE_IDLE: {
                undoButton.setText(Icon.UNDO.toString());
                undoButton.setActive(true);
                refreshButton.setActive(true);
                break;
            }

            case ViewState.STATE_FIRST_MOVE: {
                undoButton.setText(Icon.SURRENDER.toString());
                refreshButton.setActive(false);
                undoButton.setActive(true);
                break;
            }

            case ViewState.STATE_SECOND_MOVE: {
                undoButton.setText(Icon.SURRENDER.toString());
                undoButton.setActive(false);
                refreshButton.setActive(true);
                break;
            }
        }
    }
}
