/*
 * Tests the Connect Four computer players through RulesGraph, which provides the controller, the
 * choosers per difficulty and a logger. Positions are set up with play(), which takes a string of
 * column digits with moves alternating from First. Each test then asks the difficulties for a
 * column and checks that the choice is legal, takes an immediate win, blocks one, or avoids
 * handing a win above it. The last test checks that a failed search reaches the caller's executor
 * as a task that rethrows.
 */
package com.rensalix.connectfour;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.rensalix.player.AiPlayer;

import com.rensalix.serializable.connectfour.models.ConnectFourPieceMove;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.timecontrol.TwoPlayerImmutableTimeProfile;
import com.rensalix.serializable.timecontrol.TwoPlayerMutableTimeProfile;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class ConnectFourAiTest {

    /**
     * Both sides get 300 on their clocks, wrapped as an immutable profile. The move is chosen for
     * the side to move and only its column is returned.
     */
    private static int choose(RulesGraph game, AIDifficulty difficulty) {
        ConnectFourPieceMove move = game.choosers.create(difficulty).choose(game.controller,
                game.controller.getSide(), TwoPlayerImmutableTimeProfile.create(
                        TwoPlayerMutableTimeProfile.create(300, 300)));
        return move.getColumn();
    }

    @Test
    public void computerReturnsALegalMoveAtEveryDifficulty() {
        for (AIDifficulty difficulty : AIDifficulty.values()) {
            RulesGraph game = new RulesGraph();
            // Column 3 is full, so a legal choice lies elsewhere.
            assertTrue(game.play("333333"));
            int column = choose(game, difficulty);
            assertTrue(difficulty + " chose " + column, column >= 0 && column < 7 && column != 3);
            // Playing the chosen column must also succeed, which proves the move is legal on the
            // real board.
            assertTrue(game.play(String.valueOf(column)));
        }
    }

    @Test
    public void computerTakesAWinOneMoveAway() {
        for (AIDifficulty difficulty : AIDifficulty.values()) {
            RulesGraph game = new RulesGraph();
            // First has 1, 2 and 3 on the bottom row and is to move.
            assertTrue(game.play("162636"));
            int column = choose(game, difficulty);
            assertTrue(difficulty + " chose " + column, column == 0 || column == 4);

            // Column 2 makes an open three in the row and completes the diagonal from (0, 1);
            // it wins, where blocking Second's three in column 6 does not.
            game = new RulesGraph();
            // Fourteen moves leave First to move.
            assertTrue(game.play("03344442361656"));
            assertEquals(difficulty.toString(), 2, choose(game, difficulty));
        }
    }

    @Test
    public void computerBlocksTheOpponentsWinOneMoveAway() {
        for (AIDifficulty difficulty : AIDifficulty.values()) {
            RulesGraph game = new RulesGraph();
            // First has three in column 2; Second must block on top of it.
            assertTrue(game.play("2526206"));
            assertEquals(difficulty.toString(), 2, choose(game, difficulty));
        }
    }

    @Test
    public void searchAvoidsAMoveThatLetsTheOpponentWinOnTop() {
        // Only the three levels listed are held to this test.
        for (AIDifficulty difficulty : new AIDifficulty[]{AIDifficulty.MEDIUM, AIDifficulty.HARD, AIDifficulty.EXPERT}) {
            RulesGraph game = new RulesGraph();
            // Column 3 scores best by position alone, but a First piece there lets Second complete
            // row 1 (columns 0 to 3) on top of it.
            assertTrue(game.play("11102260"));
            int column = choose(game, difficulty);
            assertTrue(difficulty + " chose " + column, column != 3);
        }
    }

    @Test
    public void aSearchThatFailsHandsTheFailureOnInsteadOfLeavingTheTurnWaiting() throws Exception {
        RulesGraph game = new RulesGraph();
        BlockingQueue<Runnable> handedOn = new LinkedBlockingQueue<>();
        // The search runs on a single-thread executor, and results are handed on through
        // handedOn::add, so the test can take the handed-on task from the queue.
        AiPlayer<ConnectFourPieceMove> player = new AiPlayer<>(game.logger.get(),
                Executors.newSingleThreadExecutor(), handedOn::add, () -> null, GameSide.FIRST, "game",
                (view, side, profile) -> {
                    throw new IllegalStateException("search failed");
                });
        player.requestMove("game", game.controller, TwoPlayerImmutableTimeProfile.createNoTimeLimit());
        // Waits up to ten seconds for the search thread, and null here means nothing was handed
        // on.
        Runnable failure = handedOn.poll(10, TimeUnit.SECONDS);
        assertNotNull(failure);
        try {
            // Running the handed-on task must rethrow the search's own exception, with its
            // message.
            failure.run();
            fail();
        } catch (IllegalStateException e) {
            assertEquals("search failed", e.getMessage());
        }
    }
}
