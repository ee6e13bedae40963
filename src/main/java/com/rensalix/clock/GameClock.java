/*
 * Holds the shared state of a two-player game clock: the running, paused and ended flags that
 * ClockTick reads and writes, the listeners it calls, the supplier of the side to move, and a
 * mutable time profile. Time-up checks go through the profile, so they ask only about remaining
 * time.
 */
package com.rensalix.clock;

import com.rensalix.function.ValueSupplier;
import com.rensalix.contract.Completable;
import com.rensalix.log.Log;
import com.rensalix.log.LoggerFactory;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.timecontrol.TwoPlayerMutableTimeProfile;

public final class GameClock {

  private final Log logger;

  /**
   * ClockTick ticks only while this is true, and sets it to false when any side's time is up.
   */
  public boolean running = false;

  public boolean paused = false;

  public boolean ended = false;

  final TimeUpListener timeUpListener;

  final TickListener tickListener;
  public final ValueSupplier<GameSide> sideProvider;
  final Completable<?> gameState;

  public final TwoPlayerMutableTimeProfile timeProfile;

  public GameClock(
      LoggerFactory loggerFactory,
      TimeUpListener timeUpListener,
      TickListener tickListener,
      ValueSupplier<GameSide> sideProvider,
      Completable<?> gameState) {
    this.logger = loggerFactory.create(getClass());
    this.timeUpListener = timeUpListener;
    this.tickListener = tickListener;
    this.sideProvider = sideProvider;
    this.gameState = gameState;

    // Both sides start with no limit, so isAnyTimeUp stays false until limits are set on this
    // profile.
    timeProfile = TwoPlayerMutableTimeProfile.createNoTimeLimit();
  }

  public int getTimeLeftSec(GameSide side) {
    return timeProfile.getTimeLeftForSideSec(side);
  }

  public boolean isSideTimeUp(GameSide side) {
    // Example: a side with a limit and 0 seconds left is up, while a side with no limit is never
    // up, whatever its count.
    return !timeProfile.isNoTimeLimitForSide(side) && getTimeLeftSec(side) == 0;
  }

  public boolean isAnyTimeUp() {
    return isSideTimeUp(GameSide.FIRST) || isSideTimeUp(GameSide.SECOND);
  }
}
