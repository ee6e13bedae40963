/*
 * Implements DelayedRunner with a scheduled executor that only handles timing; each command is
 * handed to a separate executor to run.
 */
package com.rensalix.clock;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class Scheduler implements DelayedRunner {

  final Executor executor;

  private final ScheduledExecutorService scheduledExecutor;

  public Scheduler(Executor executor, ScheduledExecutorService scheduledExecutor) {
    this.executor = executor;
    this.scheduledExecutor = scheduledExecutor;
  }

  // Runs the command on the executor right away and then once every second.
  @Override
  public void post(Runnable command) {
    scheduledExecutor.scheduleAtFixedRate(
        () -> executor.execute(command), 0, 1000, TimeUnit.MILLISECONDS);
  }

  @Override
  public void postDelayed(Runnable command, float delayS) {
    scheduledExecutor.schedule(() -> executor.execute(command), (long)(delayS * 1000),
        TimeUnit.MILLISECONDS);
  }
}
