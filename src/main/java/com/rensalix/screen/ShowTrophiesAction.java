/*
 * A Runnable holding an OnlineMenu; each run reads the menu's package-private controller and opens
 * the leaderboard panel.
 */
package com.rensalix.screen;


final class ShowTrophiesAction implements Runnable {
    private final OnlineMenu menu;

    private ShowTrophiesAction(OnlineMenu menu) { this.menu = menu; }

    public static Runnable create(OnlineMenu menu) {
        return new ShowTrophiesAction(menu);
    }

    @Override
    public final void run() {
        menu.controller.openLeaderboardPanel();
    }
}
