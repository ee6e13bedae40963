/*
 * Starts the program from scratch in its own GameHarness, closed in finally even when an assertion
 * fails, and follows it from the splash to a first move. The splash is looked up among the
 * screen's actors as a HelpPanel, and a null lookup means it has gone. A tap is then played
 * against the default one-player game.
 */
package com.rensalix.factory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.rensalix.screen.HelpPanel;
import com.rensalix.serializable.settings.GameSettingsType;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.Cell;

import org.junit.Test;

public class StartTest {

    private static Actor splash(GameHarness harness) {
        for (Actor actor : harness.screen().getActors()) {
            if (actor instanceof HelpPanel) {
                return actor;
            }
        }
        return null;
    }

    @Test
    public void startShowsTheSplashThenTheBoardWithAGameAndPlaysATap() {
        GameHarness harness = new GameHarness();
        try {
            // The splash lies over the board screen, then goes.
            assertTrue(harness.call(() -> splash(harness) != null && splash(harness).isVisible()));
            // While the splash still shows, the screen's current panel is already the board
            // overlay underneath it.
            assertEquals("BoardOverlay", harness.call(() -> harness.screen().getCurrentPanel().getClass().getSimpleName()));
            harness.waitUntil(() -> splash(harness) == null);
            assertEquals(GameSettingsType.ONE_PLAYER, harness.call(() -> harness.deps().settingsStore.getSettings().getType()));
            harness.tap(Cell.of(5, 3));
            // Two moves: the human's tap and the computer's reply, after which FIRST is to move
            // again.
            harness.waitUntil(() -> harness.deps().context.rules.getMoveCount() == 2);
            assertEquals(GameSide.FIRST, harness.call(() -> harness.deps().context.rules.getSide()));
            assertNotNull(harness.call(() -> harness.deps().context.rules.getState().tileAt(Cell.of(0, 3))));
        } finally {
            harness.close();
        }
    }
}
