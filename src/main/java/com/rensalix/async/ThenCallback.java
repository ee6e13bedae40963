/*
 * When the first task finishes, this listener starts the next task and completes the combined task
 * once the next one completes.
 */
package com.rensalix.async;

final class ThenCallback implements Listener {
  private final BaseTask parent;
  private final Task nextTask;

  @Override
  public final void onComplete() {
    nextTask.addListener(() -> parent.complete());
    nextTask.start();
  }

  ThenCallback(BaseTask parent, Task nextTask) {
    this.parent = parent;
    this.nextTask = nextTask;
  }
}
