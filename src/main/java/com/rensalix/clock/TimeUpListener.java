/*
 * ClockTick calls this when either side's time is up, just before it sets running to false.
 */
package com.rensalix.clock;

public interface TimeUpListener {

  void onTimeUp();
}
