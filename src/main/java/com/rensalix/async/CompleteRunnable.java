/*
 * Adapts an ActionTask to a Runnable so that a scene2d run action inside a sequence can mark the
 * task complete.
 */
package com.rensalix.async;

final class CompleteRunnable implements Runnable {
  private final ActionTask task;

  private CompleteRunnable(ActionTask task) {
    this.task = task;
  }

  public static Runnable of(ActionTask task) {
    return new CompleteRunnable(task);
  }

  @Override
  public final void run() {
    task.complete();
  }
}
