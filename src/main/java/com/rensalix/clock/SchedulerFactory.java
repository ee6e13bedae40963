/*
 * Builds a new Scheduler on every get call from the executor and scheduled executor its providers
 * return at that moment; create is the only way to get a factory.
 */
package com.rensalix.clock;

import dagger.internal.Factory;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import javax.inject.Provider;

public final class SchedulerFactory implements Factory {
  private final Provider<Executor> executorProvider;

  private final Provider<ScheduledExecutorService> scheduledExecutorProvider;

  @Override
  public final Object get() {
    return new Scheduler(executorProvider.get(), scheduledExecutorProvider.get());
  }

  /**
   * The asserts check for null providers only when Java assertions are enabled; otherwise a null
   * provider shows up only on the first get.
   */
  private SchedulerFactory(
      Provider<Executor> executorProvider,
      Provider<ScheduledExecutorService> scheduledExecutorProvider) {
    assert executorProvider != null;
    this.executorProvider = executorProvider;
    assert scheduledExecutorProvider != null;
    this.scheduledExecutorProvider = scheduledExecutorProvider;
  }

  /**
   * The return type is Factory<Scheduler>, but get is declared to return Object, so callers
   * receive an Object.
   */
  public static Factory<Scheduler> create(
      Provider<Executor> executorProvider,
      Provider<ScheduledExecutorService> scheduledExecutorProvider) {
    return new SchedulerFactory(executorProvider, scheduledExecutorProvider);
  }
}
