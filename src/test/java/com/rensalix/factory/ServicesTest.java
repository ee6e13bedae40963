package com.rensalix.factory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.rensalix.event.GameEvent;
import com.rensalix.event.NetworkInvalidMoveEvent;
import com.rensalix.event.NetworkMoveEvent;
import com.rensalix.player.GameOutcome;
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
        harness.tap(Cell.of(0, 2));
        harness.waitUntil(() -> harness.deps().context.rules.getSide() == GameSide.SECOND);
        harness.tap(Cell.of(0, 4));
        harness.waitUntil(() -> harness.deps().context.rules.getMoveCount() == 2);
        harness.click(button("Menu"));
        harness.click(button("Save"));
        harness.run(() -> harness.screen().startGame(
                TwoPlayerBoardGameSettings.onePlayer(GameSide.FIRST, AIDifficulty.EASY, TimeConstraints.TIME_5)));
        assertEquals(0, harness.moveCount());
        harness.click(button("Menu"));
        harness.click(button("Load"));
        assertEquals(List.of(2, 4), columns());
        // Data that is no saved game reads as none.
        assertNull(harness.call(() -> harness.deps().loader.timer.deserialize("{".getBytes())));
        assertEquals(GameSettingsType.TWO_PLAYER, harness.call(() -> harness.deps().settingsStore.getSettings().getType()));
    }

    @Test
    public void aQuickGameTakesTheOpponentsMovesAndEndsOnSurrender() {
        final List<GameEvent> events = new ArrayList<>();
        harness.run(() -> harness.deps().eventBus.subscribe(event -> {
            if (event instanceof NetworkMoveEvent || event instanceof NetworkInvalidMoveEvent) {
                events.add((GameEvent) event);
            }
        }));
        harness.run(() -> harness.screen().openOnlineMenu());
        harness.click(button("Quick Game"));
        assertEquals(GameSettingsType.NETWORK, harness.call(() -> harness.deps().settingsStore.getSettings().getType()));
        assertEquals(0, harness.moveCount());

        harness.tap(Cell.of(0, 3));
        // The local move goes to the match through the network player.
        harness.waitUntil(() -> harness.services().match.data != null);
        GameSnapshot reply = withMove(harness.services().match, 3);
        harness.run(() -> harness.services().deliver(reply));
        harness.waitUntil(() -> events.size() == 1);
        assertTrue(events.get(0) instanceof NetworkMoveEvent);
        assertEquals(List.of(3, 3), columns());

        harness.run(() -> harness.screen().surrender());
        harness.waitUntil(() -> harness.services().finished != null);
        assertEquals(List.of(GameOutcome.LOSS, GameOutcome.WIN), harness.services().finished.outcomes);
        GameSnapshot late = withMove(harness.services().match, 5);
        harness.run(() -> harness.services().deliver(late));
        assertTrue(events.get(1) instanceof NetworkInvalidMoveEvent);
    }

    /** The match with one more move by the opponent, as its next update brings it. */
    private static GameSnapshot withMove(GameSnapshot match, int column) {
        return harness.call(() -> {
            TwoPlayerBoardGameState<Cell, Dimension, ConnectFourPieceMove> state =
                    harness.deps().matchHandler.stateHolder.deserialize(match.data);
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
        assertEquals(List.of("leaderboard AI_SCORE 0", "leaderboard ONLINE_SCORE 0", "all leaderboards",
                "achievements"), requests.subList(requests.size() - 4, requests.size()));

        harness.run(() -> harness.screen().startGame(
                TwoPlayerBoardGameSettings.onePlayer(GameSide.FIRST, AIDifficulty.HARD, TimeConstraints.NO_TIME)));
        List<ConnectFourPieceMove> moves = new ArrayList<>();
        for (char column : "112233".toCharArray()) {
            moves.add(ConnectFourPieceMove.create(column - '0'));
        }
        assertTrue(harness.call(() -> harness.deps().loader.loadGame(new TwoPlayerBoardGameState<>(
                harness.deps().settingsStore.getSettings(), TwoPlayerImmutableTimeProfile.createNoTimeLimit(),
                Dimension.of(6, 7), moves, null), null)));
        harness.tap(Cell.of(0, 0));
        harness.waitUntil(() -> harness.services().getScore(GameServiceIds.Leaderboard.AI_SCORE) > 0);
        harness.run(() -> harness.screen().openLeaderboardPanel());
        harness.click(button("Computer"));
        assertEquals("leaderboard AI_SCORE 5", requests.get(requests.size() - 1));
    }
}
