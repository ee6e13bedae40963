/*
 * Callback that GameScreen passes to the saved-games dialog: it returns the screen to its main
 * panel, then posts ShowMenuEvent on the shared bus.
 */
package com.rensalix.factory;

import com.rensalix.event.ShowMenuEvent;

final class ResumeAfterDialogTask implements Runnable {
  private final GameScreen screen;

  private ResumeAfterDialogTask(GameScreen screen) {
    this.screen = screen;
  }

  public static Runnable create(GameScreen screen) {
    return new ResumeAfterDialogTask(screen);
  }

  @Override public final void run() {
    // Return to menu.
    screen.returnToMenu();
    screen.deps.eventBus.post(new ShowMenuEvent());
  }
}
