package com.rensalix.screen;

import com.rensalix.navigation.route.ScreenId;

/**
 * Runnable that shows the trophies screen via the menu's controller.
 */
final class ShowTrophiesAction implements Runnable {
    private final OnlineMenu menu;

    private ShowTrophiesAction(OnlineMenu menu) { this.menu = menu; }

    public static Runnable create(OnlineMenu menu) {
        return new ShowTrophiesAction(menu);
    }

    @Override
    public final void run() {
        menu.controller.show(ScreenId.TROPHIES);
    }
}
