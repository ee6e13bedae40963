package com.rensalix.async;

import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import java.util.List;

/**
 * Provides a common implementation of a task.
 * <p>
 * Subclasses implement {@link #execute} and call {@link #complete} when they have finished, which
 * notifies all the registered listeners.
 */
public abstract class BaseTask implements Task {
  private final List<Listener> listeners = Lists.newArrayList();
  private boolean done = false;
  /**
   * Lock used only to signal that the task is complete.
   */
  private final Object lock = new Object();

  @Override
  public final void addListener(Listener listener) {
    // A listener added after completion would never be called, so adding one then throws
    // IllegalStateException.
    Preconditions.checkState(!done);
    listeners.add(listener);
  }

  @Override
  public final void start() {
    execute();
  }
  @Override
  public final Task andThen(Task nextTask) {
    BaseTask parent = this;
    return new BaseTask() {
      @Override
      protected final void execute() {
        // The listener is registered only when the returned task starts, so nothing runs until
        // start() is called on it. It throws IllegalStateException if this task has already
        // completed.
        parent.addListener(new ThenCallback(this, nextTask));
        parent.start();
      }
    };
  }

  /**
   * Subclasses should call this method when the task has finished.
   */
  protected final void complete() {
    // A task completes at most once; a second call throws IllegalStateException.
    Preconditions.checkState(!done);
    for (Listener listener : listeners) {
      listener.onComplete();
    }
    // Listeners run on the calling thread before done is set.
    synchronized (lock) {
      done = true;
      lock.notify();
    }
  }

  /**
   * Performs the work of the task; called by {@link #start}.
   */
  protected abstract void execute();
}
