package com.rensalix.factory;

/**
 * Subscribed to RefreshViewEvent and UpdateEvent by GameScreen; refreshes only the main panel's
 * view state.
 */
final class RefreshViewTask implements Runnable {
  private final GameScreen screen;

  private RefreshViewTask(GameScreen screen) {
    this.screen = screen;
  }

  public static Runnable create(GameScreen screen) {
    return new RefreshViewTask(screen);
  }

  @Override public final void run() {
    screen.updateLeaderboardVisibility();
  }
}
