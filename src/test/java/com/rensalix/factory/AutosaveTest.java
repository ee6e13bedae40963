/*
 * Starts the program on a preferences folder of its own and plays one piece in a timed two-player
 * game. It waits until the autosave preference holds its key, then closes while keeping the
 * folder. A second start on the same folder must restore the move, the piece's owner and the timed
 * settings.
 */
package com.rensalix.factory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.rensalix.connectfour.state.PlayerSide;
import com.rensalix.serializable.settings.TimeConstraints;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.tile.Cell;

import java.util.UUID;

import org.junit.Test;

public class AutosaveTest {

    @Test
    public void theGameIsSavedAfterAMoveAndANewStartRestoresIt() {
        // A random name keeps runs apart while both harnesses share this one folder.
        String preferences = "autosave-" + UUID.randomUUID();
        GameHarness first = new GameHarness(preferences);
        try {
            first.run(() -> first.screen().startGame(TwoPlayerBoardGameSettings.twoPlayer(TimeConstraints.TIME_5)));
            first.tap(Cell.of(0, 2));
            first.waitUntil(() -> GameHarness.preferences("connectfour.autosave").contains("autosave"));
        } finally {
            // close(true) keeps the folder the second harness reads.
            first.close(true);
        }
        GameHarness second = new GameHarness(preferences);
        try {
            assertEquals(1, second.moveCount());
            assertEquals(PlayerSide.FIRST, second.call(
                    () -> second.deps().context.rules.getState().tileAt(Cell.of(0, 2))));
            // The game was started with TIME_5, so restored settings must not report no time
            // limit.
            assertTrue(second.call(() -> second.deps().settingsStore.getSettings().isNoTimeLimit()) == false);
        } finally {
            // Without a flag, close deletes the shared folder.
            second.close();
        }
    }
}
