/*
 * Wraps a controller in a Runnable for menu items: each run asks the controller to show
 * invitations, and instances come only from create.
 */
package com.rensalix.screen;

import com.rensalix.trigger.ConfigEntry;

final class NewGameAction implements Runnable {
    private final ConfigEntry controller;

    private NewGameAction(ConfigEntry controller) {
        this.controller = controller;
    }

    public static Runnable create(ConfigEntry controller) {
        return new NewGameAction(controller);
    }

    @Override
    public final void run() {
        controller.showInvitations();
    }
}
