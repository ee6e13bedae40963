/*
 * Runs commands either at once or after a float delay; Scheduler treats the delay as seconds.
 */
package com.rensalix.clock;

public interface DelayedRunner {

  void post(Runnable command);

  void postDelayed(Runnable command, float delay);
}
