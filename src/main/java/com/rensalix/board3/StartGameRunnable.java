/*
 * Restarts play from a click: it reads the current game type, posts a ResetEvent and then a
 * StartEvent on the event bus, and opens the menu matching that type on the current ConfigEntry.
 */
package com.rensalix.board3;

import com.rensalix.observable.ObservableValue;
import com.rensalix.contract.SettingsProvider;
import com.rensalix.event.EventBus;
import com.rensalix.event.ResetEvent;
import com.rensalix.event.StartEvent;
import com.rensalix.serializable.settings.GameSettingsType;
import com.rensalix.trigger.ConfigEntry;

final class StartGameRunnable implements Runnable {

    private final SettingsProvider settings;
    /**
     * The event bus that both events are posted on.
     */
    private final EventBus settingsFactory;
    /**
     * Read at run time, so the ConfigEntry current when the click happens opens the menu.
     */
    private final ObservableValue gameFactory;

    private StartGameRunnable(SettingsProvider settings, EventBus settingsFactory, ObservableValue gameFactory) {
        this.settings = settings;
        this.settingsFactory = settingsFactory;
        this.gameFactory = gameFactory;
    }

    public static Runnable create(SettingsProvider settings, EventBus settingsFactory, ObservableValue gameFactory) {
        return new StartGameRunnable(settings, settingsFactory, gameFactory);
    }

    @Override
    public void run() {
        // The type is read before either event is posted, so the menu choice follows the settings
        // as they were when clicked.
        final GameSettingsType gameType = settings.getSettings().getType();
        settingsFactory.post(new ResetEvent());
        settingsFactory.post(new StartEvent());
        // Any other type still gets both events but opens no menu.
        if (gameType == GameSettingsType.ONE_PLAYER) {
            ((ConfigEntry) gameFactory.getValue()).openComputerMenu();
        } else if (gameType == GameSettingsType.TWO_PLAYER) {
            ((ConfigEntry) gameFactory.getValue()).openTwoPlayerMenu();
        } else if (gameType == GameSettingsType.NETWORK) {
            ((ConfigEntry) gameFactory.getValue()).openOnlineMenu();
        }
    }
}
