/*
 * Runs one tick of a GameClock. When the clock is running, a side is set, the clock is not paused
 * and the game is not complete, the tick takes one second from that side if it has a limit. It
 * then fires time-up if needed and reports the tick.
 */
package com.rensalix.clock;

import com.rensalix.serializable.side.GameSide;

public final class ClockTick implements Runnable {

  private final GameClock clock;

  private ClockTick(GameClock clock) {
    this.clock = clock;
  }

  public static Runnable create(GameClock clock) {
    return new ClockTick(clock);
  }

  @Override
  public void run() {
    GameSide side = clock.sideProvider.get();
    if (clock.running && side != null && !clock.paused && !clock.gameState.isComplete()) {
      if (!clock.timeProfile.isNoTimeLimitForSide(side)) clock.timeProfile.tickSecForSide(side);

      if (clock.isAnyTimeUp()) {
        clock.timeUpListener.onTimeUp();
        // Clearing running makes every later tick do nothing, so onTimeUp fires only once unless
        // running is set again.
        clock.running = false;
      }

      clock.tickListener.onTick();
    }
  }
}
