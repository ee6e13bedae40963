/*
 * Covers saving and loading, online matches through LocalGameServices, and leaderboard and
 * achievement requests, on one headless harness that every test in the class shares. The opponent
 * is a second LocalGameServices, secondWindow, which sends the current match back with one more
 * move. withMove builds that match by reading its data with the match handler's deserializer and
 * writing it with a new Gson serializer. columns reads the rules' move list on the render thread.
 */
package com.rensalix.factory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.rensalix.event.GameEvent;
import com.rensalix.event.NetworkInvalidMoveEvent;
import com.rensalix.event.NetworkMoveEvent;
import com.rensalix.log.DefaultLoggerFactory;
import com.rensalix.platform.LocalGameServices;
import com.rensalix.player.GameSnapshot;
import com.rensalix.serializable.connectfour.models.ConnectFourPieceMove;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.settings.GameSettingsType;
import com.rensalix.serializable.settings.TimeConstraints;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.state.TwoPlayerBoardGameState;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.services.GameServiceIds;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.serializable.timecontrol.TwoPlayerImmutableTimeProfile;
import com.rensalix.serializer.GsonStateSerializer;
import com.rensalix.widget.button.MenuButton;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class ServicesTest {
    private static GameHarness harness;

    @BeforeClass
    public static void start() {
        harness = new GameHarness();
    }

    @AfterClass
    public static void stop() {
        harness.close();
    }

    private static TextButton button(String text) {
        return harness.button(text);
    }

    private static List<Integer> columns() {
        return harness.call(() -> {
            List<Integer> columns = new ArrayList<>();
            for (ConnectFourPieceMove move : harness.deps().context.rules.getMoves()) {
                columns.add(move.getColumn());
            }
            return columns;
        });
    }

    @Test
    public void aSavedGameLoadsBackAfterAnotherHasStarted() {
        harness.run(() -> harness.screen().startGame(TwoPlayerBoardGameSettings.twoPlayer(TimeConstraints.NO_TIME)));
        // As the later assertion of columns 2 and 4 shows, the second coordinate of the tapped
        // cell picks the column.
        harness.tap(Cell.of(0, 2));
        // The second tap waits until the turn has passed, or it would land on the first side's
        // turn.
        harness.waitUntil(() -> harness.deps().context.rules.getSide() == GameSide.SECOND);
        harness.tap(Cell.of(0, 4));
        harness.waitUntil(() -> harness.deps().context.rules.getMoveCount() == 2);
        harness.click(button("Menu"));
        harness.click(button("Save"));
        // Starting a different game clears the moves, so the later load can be told apart from the
        // game still in place.
        harness.run(() -> harness.screen().startGame(
                TwoPlayerBoardGameSettings.onePlayer(GameSide.FIRST, AIDifficulty.EASY, TimeConstraints.TIME_5)));
        assertEquals(0, harness.moveCount());
        harness.click(button("Menu"));
        harness.click(button("Load"));
        assertEquals(List.of(2, 4), columns());
        // Data that is no saved game reads as none.
        assertNull(harness.call(() -> harness.deps().loader.timer.deserialize("{".getBytes())));
        // Loading also restores the saved two-player settings over the one-player game started
        // after the save.
        assertEquals(GameSettingsType.TWO_PLAYER, harness.call(() -> harness.deps().settingsStore.getSettings().getType()));
    }

    /** The other window's side of a match: its network player hands the match on with its move. */
    private static final LocalGameServices secondWindow = new LocalGameServices(null, new DefaultLoggerFactory());

    private static void opponentMoves(int column) {
        // The match is read from the harness's services and sent back through the opponent's
        // services.
        secondWindow.sendGameSnapshot(withMove(harness.services().currentMatch(), column));
    }

    /**
     * Holds once the match names "opponent" as the player to move and its data holds exactly the
     * given number of moves.
     */
    private static boolean opponentToMove(int moves) {
        GameSnapshot match = harness.services().currentMatch();
        return match.currentPlayer.playerId.equals("opponent")
                && harness.deps().matchHandler.stateHolder.deserialize(match.data).getMoves().size() == moves;
    }

    @Test
    public void aQuickGameIsPlayedToAWinThroughTheMatchesFileThatTheWindowsShare() {
        final List<GameEvent> events = new ArrayList<>();
        // Only network move and invalid-move events are recorded.
        harness.run(() -> harness.deps().eventBus.subscribe(event -> {
            if (event instanceof NetworkMoveEvent || event instanceof NetworkInvalidMoveEvent) {
                events.add((GameEvent) event);
            }
        }));
        harness.run(() -> harness.screen().openOnlineMenu());
        harness.click(button("Quick Game"));
        assertEquals(GameSettingsType.NETWORK, harness.call(() -> harness.deps().settingsStore.getSettings().getType()));
        // Rounds at moves 1, 3 and 5: the local side taps column 3, waits for the opponent's turn
        // at that count, notes the turn id, and has the opponent play column 4. Restart then
        // fetches the reply, and the test waits for one more move and a new turn id. Three rounds
        // give six moves and three recorded events.
        for (int move = 1; move <= 5; move += 2) {
            harness.tap(Cell.of(0, 3));
            // An effectively final copy of the loop counter, for use in the lambdas.
            int moves = move;
            // The local move goes out with the turn; the refresh button fetches the opponent's reply.
            harness.waitUntil(() -> opponentToMove(moves));
            String turn = harness.call(() -> harness.deps().matchHandler.playerInfo.getTurnId());
            opponentMoves(4);
            harness.click(button("Restart"));
            // The reply has dropped and the turn has come back.
            harness.waitUntil(() -> harness.deps().context.rules.getMoveCount() == moves + 1
                    && !turn.equals(harness.deps().matchHandler.playerInfo.getTurnId()));
        }
        assertEquals(3, events.size());
        assertEquals(List.of(3, 4, 3, 4, 3, 4), columns());

        // A fourth first-side piece in column 3, on top of the three already there, makes four in
        // a column and ends the match.
        harness.tap(Cell.of(0, 3));
        harness.waitUntil(() -> harness.services().currentMatch().finished);
        assertEquals(GameSide.FIRST, harness.call(() -> harness.deps().turnState.getWinner().side));
        harness.run(() -> harness.screen().openLeaderboardPanel());
        harness.click(button("Online"));
        List<String> requests = harness.services().requests;
        // The online leaderboard request now carries a score of 1.
        assertEquals("leaderboard ONLINE_SCORE 1", requests.get(requests.size() - 1));

        // A later update of the ended match is refused.
        opponentMoves(5);
        harness.run(() -> harness.screen().openOnlineMenu());
        harness.click(button("Current Games"));
        assertTrue(events.get(events.size() - 1) instanceof NetworkInvalidMoveEvent);
    }

    @Test
    public void theButtonBarFollowsTheTurnOfAMatchTakenInTheSecondSeat() {
        harness.run(() -> harness.screen().openOnlineMenu());
        harness.click(button("New Game"));
        harness.tap(Cell.of(0, 2));
        harness.waitUntil(() -> opponentToMove(1));
        // The other window opens the match on its turn, in the second seat.
        harness.run(() -> harness.screen().startGame(TwoPlayerBoardGameSettings.twoPlayer(TimeConstraints.NO_TIME)));
        harness.run(() -> harness.screen().openOnlineMenu());
        harness.click(button("Current Games"));
        assertEquals(GameSide.SECOND, harness.call(() -> harness.deps().settingsStore.getSettings().getHumanSide()));
        // Cast to MenuButton to read the enabled flag of each button.
        MenuButton resign = (MenuButton) button("Resign");
        MenuButton refresh = (MenuButton) button("Restart");
        // On its own turn the player can resign but not refresh.
        assertTrue(resign.enabled && !refresh.enabled);
        harness.tap(Cell.of(0, 2));
        // After its move the two buttons swap, following the turn.
        harness.waitUntil(() -> refresh.enabled && !resign.enabled);
    }

    /** The match with one more move by the opponent, as its next update brings it. */
    private static GameSnapshot withMove(GameSnapshot match, int column) {
        return harness.call(() -> {
            TwoPlayerBoardGameState<Cell, Dimension, ConnectFourPieceMove> state =
                    harness.deps().matchHandler.stateHolder.deserialize(match.data);
            // The deserialized state's move list is changed in place and then serialized again.
            // The TypeToken keeps the full generic type, so the moves are written with their
            // element type.
            state.getMoves().add(ConnectFourPieceMove.create(column));
            return match.withData(new GsonStateSerializer<>(
                    new TypeToken<TwoPlayerBoardGameState<Cell, Dimension, ConnectFourPieceMove>>() { }).serialize(state));
        });
    }

    @Test
    public void trophiesSubmitTheScoresThatAWinAgainstTheComputerRaises() {
        harness.run(() -> harness.screen().openLeaderboardPanel());
        harness.click(button("Computer"));
        harness.click(button("Online"));
        harness.click(button("All leaderboards"));
        harness.click(button("Achievements"));
        List<String> requests = harness.services().requests;
        // The last four requests, in the order the buttons were clicked, all with scores still at
        // 0.
        assertEquals(List.of("leaderboard AI_SCORE 0", "leaderboard ONLINE_SCORE 0", "all leaderboards",
                "achievements"), requests.subList(requests.size() - 4, requests.size()));

        harness.run(() -> harness.screen().startGame(
                TwoPlayerBoardGameSettings.onePlayer(GameSide.FIRST, AIDifficulty.HARD, TimeConstraints.NO_TIME)));
        List<ConnectFourPieceMove> moves = new ArrayList<>();
        // "112233" alternates sides over columns 1, 1, 2, 2, 3 and 3, which leaves the first
        // side's pieces at the bottom of columns 1, 2 and 3. The tap on column 0 below then
        // completes four in a row for the human first side.
        for (char column : "112233".toCharArray()) {
            moves.add(ConnectFourPieceMove.create(column - '0'));
        }
        // The state carries the current one-player settings, no time limit, no game id and the six
        // moves.
        assertTrue(harness.call(() -> harness.deps().loader.loadGame(new TwoPlayerBoardGameState<>(
                harness.deps().settingsStore.getSettings(), TwoPlayerImmutableTimeProfile.createNoTimeLimit(),
                Dimension.of(6, 7), moves, null), null)));
        harness.tap(Cell.of(0, 0));
        // The test waits until the computer-game score has been raised above 0.
        harness.waitUntil(() -> harness.services().getScore(GameServiceIds.Leaderboard.AI_SCORE) > 0);
        harness.run(() -> harness.screen().openLeaderboardPanel());
        harness.click(button("Computer"));
        // The last request made is for the computer leaderboard, which now shows a score of 5.
        assertEquals("leaderboard AI_SCORE 5", requests.get(requests.size() - 1));
    }
}
