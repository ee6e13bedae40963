/*
 * Drives the game screen through one headless harness that every test in the class shares, so each
 * test sees whatever state the one before it left. Tests press touch, key and button input on the
 * screen and read back board children, the rules' move count, the settings store, preferences and
 * the current panel. Several tests end by going back or returning to the menu.
 */
package com.rensalix.factory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.rensalix.board3.BoardView;
import com.rensalix.board3.Checkerboard;
import com.rensalix.log.LoggerFactoryProvider;
import com.rensalix.screen.SaveLoadPanel;
import com.rensalix.screen.SettingsPanel;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.settings.TimeConstraints;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class ScreenTest {
    /**
     * Created once before all tests and closed after them.
     */
    private static GameHarness harness;

    @BeforeClass
    public static void start() {
        harness = new GameHarness();
    }

    @AfterClass
    public static void stop() {
        harness.close();
    }

    private static <T extends Actor> List<T> find(Group group, Class<T> type) {
        return GameHarness.find(group, type);
    }

    private static TextButton button(String text) {
        return harness.button(text);
    }

    private static SaveLoadPanel panel() {
        return harness.call(() -> harness.screen().getCurrentPanel());
    }

    private static int boardChildren() {
        return harness.call(() -> harness.deps().boardHolder.getValue().getChildren().size);
    }

    @Test
    public void aDragPreviewsTheColumnAndATapDropsThePieceAndMarksIt() {
        harness.run(() -> harness.screen().startGame(TwoPlayerBoardGameSettings.twoPlayer(TimeConstraints.NO_TIME)));
        // Counting children before the drag keeps the checks relative to whatever the board
        // already holds.
        int before = boardChildren();
        Vector2 point = harness.screenPoint(Cell.of(3, 2));
        harness.run(() -> {
            harness.screen().touchDown((int) point.x, (int) point.y, 0, 0);
            harness.screen().touchDragged((int) point.x, (int) point.y, 0);
        });
        // A marker above the column and one on each of its six empty cells.
        assertEquals(before + 7, boardChildren());
        harness.run(() -> harness.screen().touchUp((int) point.x, (int) point.y, 0, 0));
        // The test polls because the move is not in place when touchUp returns. It waits for the
        // move to be recorded and the turn to pass to the second side.
        harness.waitUntil(() -> harness.deps().context.rules.getMoveCount() == 1
                && harness.deps().context.rules.getSide() == GameSide.SECOND);
        // The previews are gone; the piece is on the board and the last-move marker under it.
        assertEquals(before + 1, boardChildren());
        // The board's cells group holds exactly the one dropped piece.
        assertEquals(1, (int) harness.call(() -> ((BoardView<?>) harness.deps().boardHolder.getValue()).cells.getChildren().size));
    }

    @Test
    public void theMenusStartAGameWithWhatWasChosen() {
        harness.run(() -> harness.screen().openComputerMenu());
        // Boxes come in find order. The three indices chosen together yield the one-player
        // settings asserted below.
        List<SelectBox> selects = harness.call(() -> find(harness.screen().getCurrentPanel(), SelectBox.class));
        harness.run(() -> {
            selects.get(0).setSelectedIndex(1);
            selects.get(1).setSelectedIndex(0);
            selects.get(2).setSelectedIndex(2);
        });
        harness.click(button("One Player"));
        assertEquals(TwoPlayerBoardGameSettings.onePlayer(GameSide.SECOND, AIDifficulty.EASY, TimeConstraints.TIME_5),
                harness.call(() -> harness.deps().settingsStore.getSettings()));

        harness.run(() -> harness.screen().openTwoPlayerMenu());
        // Index 3 of the two-player menu's first box gives the TIME_1 settings asserted below.
        harness.run(() -> find(harness.screen().getCurrentPanel(), SelectBox.class).get(0).setSelectedIndex(3));
        harness.click(button("Two Player"));
        assertEquals(TwoPlayerBoardGameSettings.twoPlayer(TimeConstraints.TIME_1),
                harness.call(() -> harness.deps().settingsStore.getSettings()));
        // After a start, the current panel is the board overlay, checked by its class name.
        assertEquals("BoardOverlay", panel().getClass().getSimpleName());
    }

    @Test
    public void theButtonBarUndoesRestartsAndResigns() {
        harness.run(() -> harness.screen().startGame(TwoPlayerBoardGameSettings.twoPlayer(TimeConstraints.TIME_5)));
        harness.tap(Cell.of(0, 6));
        harness.waitUntil(() -> harness.deps().context.rules.getMoveCount() == 1);
        harness.click(button("Undo"));
        assertEquals(0, harness.moveCount());

        harness.tap(Cell.of(0, 6));
        harness.waitUntil(() -> harness.deps().context.rules.getMoveCount() == 1);
        // The session is kept so the test can check that Restart puts a new one in its place.
        Object session = harness.call(() -> harness.deps().context.player.getSession());
        harness.click(button("Restart"));
        assertEquals(0, harness.moveCount());
        assertNotSame(session, harness.call(() -> harness.deps().context.player.getSession()));

        // After Restart no moves remain, and the surrender is expected to give the win to the
        // second side.
        harness.run(() -> harness.screen().surrender());
        harness.waitUntil(() -> harness.deps().turnState.getWinner().isActive());
        assertEquals(GameSide.SECOND, harness.call(() -> harness.deps().turnState.getWinner().side));
    }

    @Test
    public void theSoundButtonFlipsTheMutePreferenceAndItsLabel() {
        harness.click(button("Menu"));
        SaveLoadPanel settings = panel();
        assertTrue(settings instanceof SettingsPanel);
        // The current mute value is read first, with false as the default, so the test works from
        // either state. The button label is chosen to match it.
        boolean muted = harness.call(() -> GameHarness.preferences("core").getBoolean("mute", false));
        harness.click(button(muted ? "Sound: off" : "Sound: on"));
        assertEquals(!muted, harness.call(() -> GameHarness.preferences("core").getBoolean("mute", false)));
        assertEquals(muted ? "Sound: on" : "Sound: off",
                harness.call(() -> ((SettingsPanel) settings).soundLabel.getText().toString()));
        // Leaves the settings panel so later tests start from the board.
        harness.run(() -> harness.screen().goBack());
    }

    @Test
    public void backStepsBackFromAPanelAndLeavesFromTheBoard() {
        // Holds the panel current before the test, so the second BACK can be checked to return to
        // it.
        SaveLoadPanel board = panel();
        harness.run(() -> harness.screen().openSettings());
        harness.run(() -> harness.screen().openComputerMenu());
        // The first BACK leaves the computer menu for settings, the second returns to the board,
        // and the third fires the exit callback.
        harness.run(() -> harness.screen().keyDown(Input.Keys.BACK));
        assertTrue(panel() instanceof SettingsPanel);
        harness.run(() -> harness.screen().keyDown(Input.Keys.BACK));
        assertSame(board, panel());
        assertFalse(harness.exited);
        harness.run(() -> harness.screen().keyDown(Input.Keys.BACK));
        assertTrue(harness.exited);
        // Reset because the harness, and its flag, is shared with later tests.
        harness.exited = false;
    }

    @Test
    public void theScriptedPlayerRunsEachOfItsSteps() {
        // Each playTurn runs the scripted player's next step: the first leaves no moves, the
        // second makes moves, the fourth ends on settings and the fifth on the one-player menu.
        GamePlayer player = harness.call(() -> harness.deps().popupController);
        harness.run(() -> player.playTurn(harness.screen()));
        assertEquals(0, harness.moveCount());
        harness.run(() -> player.playTurn(harness.screen()));
        assertTrue(harness.moveCount() > 0);
        harness.run(() -> player.playTurn(harness.screen()));
        harness.run(() -> player.playTurn(harness.screen()));
        assertTrue(panel() instanceof SettingsPanel);
        harness.run(() -> player.playTurn(harness.screen()));
        assertEquals("OnePlayerMenu", panel().getClass().getSimpleName());
        harness.run(() -> harness.screen().returnToMenu());
    }

    @Test
    public void aCheckerboardTakesItsTwoSquaresInTurn() {
        AssetManager assets = harness.call(() -> {
            // The resolver maps every asset name to the same classpath image, so whatever the
            // board asks for can load.
            AssetManager squares = new AssetManager(name -> Gdx.files.classpath("ConnectFourFirst.png"));
            new Checkerboard(new Checkerboard.CheckerboardConfig(LoggerFactoryProvider.provider().get(), squares,
                    new BoardView.BoardSpec(Dimension.of(2, 2))), Dimension.of(2, 2));
            return squares;
        });
        // Building a 2 by 2 checkerboard must have both square images loaded by the time the
        // constructor returns.
        assertTrue(assets.isLoaded("square_0.png"));
        assertTrue(assets.isLoaded("square_1.png"));
    }
}
