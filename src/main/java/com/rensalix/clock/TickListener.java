/*
 * ClockTick calls this after each tick that passes its checks, including the tick on which time
 * runs out.
 */
package com.rensalix.clock;

public interface TickListener {

  void onTick();
}
