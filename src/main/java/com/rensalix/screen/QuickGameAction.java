/*
 * Wraps a controller in a Runnable for menu items: each run asks the controller to play online,
 * and instances come only from create.
 */
package com.rensalix.screen;

import com.rensalix.trigger.ConfigEntry;

final class QuickGameAction implements Runnable {
    private final ConfigEntry controller;

    private QuickGameAction(ConfigEntry controller) {
        this.controller = controller;
    }

    public static Runnable create(ConfigEntry controller) {
        return new QuickGameAction(controller);
    }

    @Override
    public final void run() {
        controller.playOnline();
    }
}
