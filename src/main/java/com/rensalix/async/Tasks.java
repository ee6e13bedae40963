package com.rensalix.async;

/**
 * Provides utility methods to work with Tasks.
 */
public final class Tasks {
  /**
   * Returns a task whose execution simply calls the passed Runnable.
   * @param runnable The Runnable that the task will execute.
   * @return The newly created task.
   */
  public static Task fromRunnable(Runnable runnable, String description) {
    return new BaseTask() {
      @Override
      protected final void execute() {
        // The task completes inside start() itself, so listeners run before start() returns.
        runnable.run();
        complete();
      }
    };
  }
}
