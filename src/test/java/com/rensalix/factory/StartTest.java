package com.rensalix.factory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.rensalix.serializable.settings.GameSettingsType;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.Cell;

import org.junit.Test;

public class StartTest {

    @Test
    public void startShowsTheSplashThenTheBoardWithAGameAndPlaysATap() {
        GameHarness harness = new GameHarness("start");
        try {
            assertTrue(harness.call(() -> harness.screen().getActors().size > 3));
            harness.waitUntil(() -> harness.screen().getCurrentPanel() != null);
            assertEquals(GameSettingsType.ONE_PLAYER, harness.call(() -> harness.deps().settingsStore.getSettings().getType()));
            harness.tap(Cell.of(5, 3));
            harness.waitUntil(() -> harness.deps().context.rules.getMoveCount() == 2);
            assertEquals(GameSide.FIRST, harness.call(() -> harness.deps().context.rules.getSide()));
            assertNotNull(harness.call(() -> harness.deps().context.rules.getState().tileAt(Cell.of(0, 3))));
        } finally {
            harness.close();
        }
    }
}
