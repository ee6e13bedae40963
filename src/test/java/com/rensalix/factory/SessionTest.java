/*
 * Drives the game on one shared GameHarness through whole games. Each test starts a game from
 * settings, or loads one from a string of column digits, feeds taps on cells, and waits on the
 * rules, clock or event bus until the expected state arrives. Tapping any cell of a column drops
 * the piece into that column's lowest free row, with row 0 at the bottom. One harness, created
 * before the first test and closed after the last, serves every test, so each test begins its own
 * game on it and reads back state through `harness.call`.
 */
package com.rensalix.factory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.rensalix.connectfour.state.PlayerSide;
import com.rensalix.event.GameOverEvent;
import com.rensalix.event.Subscription;
import com.rensalix.serializable.connectfour.models.ConnectFourPieceMove;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.settings.TimeConstraints;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.state.TwoPlayerBoardGameState;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.serializable.timecontrol.TwoPlayerImmutableTimeProfile;
import com.rensalix.serializable.timecontrol.TwoPlayerMutableTimeProfile;
import com.rensalix.services.GameServiceIds;

import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class SessionTest {
    /**
     * Shared by all tests in this class, so state such as leaderboard scores and event
     * subscriptions carries from one test to the next.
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

    private static void startGame(TwoPlayerBoardGameSettings settings) {
        harness.run(() -> harness.screen().startGame(settings));
    }

    private static PlayerSide piece(int row, int column) {
        // Reads the board cell as a PlayerSide, or null when the cell is empty.
        return harness.call(() -> harness.deps().context.rules.getState().tileAt(Cell.of(row, column)));
    }

    /** Loads a game with the given columns played, as a saved game is loaded. */
    private static void load(TwoPlayerBoardGameSettings settings, String columns) {
        List<ConnectFourPieceMove> moves = new ArrayList<>();
        for (char column : columns.toCharArray()) {
            // Each digit character becomes its column index, e.g. '3' - '0' = 3.
            moves.add(ConnectFourPieceMove.create(column - '0'));
        }
        // The state has a 6-row, 7-column board, no time limit, and the digit moves in order; the
        // test fails if the loader rejects it.
        assertTrue(harness.call(() -> harness.deps().loader.loadGame(new TwoPlayerBoardGameState<>(settings,
                TwoPlayerImmutableTimeProfile.createNoTimeLimit(), Dimension.of(6, 7), moves, null), null)));
    }

    @Test
    public void theComputerMovesOnItsTurnInAOnePlayerGame() {
        startGame(TwoPlayerBoardGameSettings.onePlayer(GameSide.SECOND, AIDifficulty.HARD, TimeConstraints.TIME_5));
        // The human is SECOND, so the computer opens and the count reaches 1 before the human may
        // tap.
        harness.waitUntil(() -> harness.deps().context.rules.getMoveCount() == 1);
        harness.tap(Cell.of(0, 0));
        // Three moves means the human's tap and the computer's reply both followed its opening. If
        // the computer had opened in column 0, the human's piece would sit at row 1 instead.
        harness.waitUntil(() -> harness.deps().context.rules.getMoveCount() == 3);
        // With three moves made, the turn is back with SECOND.
        assertEquals(PlayerSide.SECOND, piece(0, 0));
        assertEquals(GameSide.SECOND, harness.call(() -> harness.deps().context.rules.getSide()));
    }

    @Test
    public void turnsAlternateInATwoPlayerGame() {
        startGame(TwoPlayerBoardGameSettings.twoPlayer(TimeConstraints.NO_TIME));
        harness.tap(Cell.of(0, 5));
        // Waiting for the turn to pass keeps the second tap from landing while FIRST is still to
        // move.
        harness.waitUntil(() -> harness.deps().context.rules.getSide() == GameSide.SECOND);
        harness.tap(Cell.of(0, 5));
        harness.waitUntil(() -> harness.deps().context.rules.getMoveCount() == 2);
        // Both taps were on (0, 5), yet the pieces stack: FIRST at row 0 and SECOND at row 1.
        assertEquals(PlayerSide.FIRST, piece(0, 5));
        assertEquals(PlayerSide.SECOND, piece(1, 5));
    }

    @Test
    public void fourInARowWinsAndScoresAgainstTheComputerAndAFullBoardDraws() {
        final List<GameOverEvent> ends = new ArrayList<>();
        // Collects every GameOverEvent for the rest of the test, so the win and the draw arrive as
        // entries 0 and 1.
        harness.run(() -> harness.deps().eventBus.subscribe(
                event -> { if (event instanceof GameOverEvent) ends.add((GameOverEvent) event); }));
        // Read first rather than taken as zero, since the shared harness keeps scores from earlier
        // tests.
        long before = harness.services().getScore(GameServiceIds.Leaderboard.AI_SCORE);
        // Moves 1,1,2,2,3,3 leave FIRST on row 0 of columns 1 to 3, and SECOND above them on row
        // 1.
        load(TwoPlayerBoardGameSettings.onePlayer(GameSide.FIRST, AIDifficulty.MEDIUM, TimeConstraints.NO_TIME), "112233");
        // FIRST plays column 4, which completes row 0 across columns 1 to 4.
        harness.tap(Cell.of(0, 4));
        harness.waitUntil(() -> ends.size() == 1);
        assertEquals(GameSide.FIRST, ends.get(0).result.side);
        assertEquals(before + 3, harness.services().getScore(GameServiceIds.Leaderboard.AI_SCORE));
        // Looks for the result label among the board holder's children.
        assertTrue(harness.call(() -> {
            for (Actor actor : harness.deps().boardHolder.getValue().getChildren()) {
                if (actor instanceof Label && ((Label) actor).getText().toString().equals("Red won! (+3)")) {
                    return true;
                }
            }
            return false;
        }));

        // 42 column digits, one per cell of the 6 by 7 board; all but the last are loaded.
        String draw = "545062455041104565311226266362030334314210";
        load(TwoPlayerBoardGameSettings.twoPlayer(TimeConstraints.NO_TIME), draw.substring(0, 41));
        // The last digit is '0', so the tap fills the top cell of column 0 and the board becomes
        // full.
        harness.tap(Cell.of(5, 0));
        harness.waitUntil(() -> ends.size() == 2);
        // An active result with no winning side is how a draw shows.
        assertTrue(ends.get(1).result.isActive());
        assertNull(ends.get(1).result.side);
    }

    @Test
    public void theSideToMoveLosesTimeAndRunningOutEndsTheGame() {
        // TIME_1 gives each side 60 seconds, as the assertions below show.
        startGame(TwoPlayerBoardGameSettings.twoPlayer(TimeConstraints.TIME_1));
        GameHarness.sleep(2500);
        // Only the side to move is charged: after 2.5 s FIRST is below 60 while SECOND still has
        // all 60.
        assertTrue(harness.call(() -> harness.deps().controller.clock.getTimeLeftSec(GameSide.FIRST)) < 60);
        assertEquals(60, (int) harness.call(() -> harness.deps().controller.clock.getTimeLeftSec(GameSide.SECOND)));
        // Cuts FIRST to 1 second and leaves SECOND at 60, so FIRST's clock runs out shortly.
        harness.run(() -> harness.deps().controller.clock.timeProfile.loadState(
                TwoPlayerMutableTimeProfile.create(1, 60)));
        harness.waitUntil(() -> harness.deps().turnState.getWinner().isActive());
        // Running out of time loses, so the win goes to SECOND.
        assertEquals(GameSide.SECOND, harness.call(() -> harness.deps().turnState.getWinner().side));
    }

    @Test
    public void undoTakesBackTheLastMoveOfEachPlayer() {
        startGame(TwoPlayerBoardGameSettings.onePlayer(GameSide.FIRST, AIDifficulty.EASY, TimeConstraints.NO_TIME));
        harness.tap(Cell.of(0, 1));
        // Waits both for the computer's reply and for the turn to come back to the human.
        harness.waitUntil(() -> harness.deps().context.rules.getMoveCount() == 2
                && harness.deps().context.rules.getSide() == GameSide.FIRST);
        // One undo takes back the computer's move and the human's move together, which leaves no
        // moves and FIRST to play.
        harness.run(() -> harness.screen().undo());
        assertEquals(0, harness.moveCount());
        assertNull(piece(0, 1));
        assertEquals(GameSide.FIRST, harness.call(() -> harness.deps().context.rules.getSide()));
    }
}
