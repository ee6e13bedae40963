/*
 * Wraps a controller in a Runnable for menu items: each run opens the match list, and instances
 * come only from create.
 */
package com.rensalix.screen;

import com.rensalix.trigger.ConfigEntry;

final class CurrentGamesAction implements Runnable {
    private final ConfigEntry controller;

    private CurrentGamesAction(ConfigEntry controller) {
        this.controller = controller;
    }

    public static Runnable create(ConfigEntry controller) {
        return new CurrentGamesAction(controller);
    }

    @Override
    public final void run() {
        controller.openMatchList();
    }
}
