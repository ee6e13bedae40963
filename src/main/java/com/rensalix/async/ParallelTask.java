/*
 * Starts all child tasks together and completes once each child has reported completion, counting
 * callbacks in a shared AtomicInteger.
 */
package com.rensalix.async;

import com.google.common.base.MoreObjects;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class ParallelTask extends BaseTask {
  private final List<Task> children;

  public ParallelTask(List<Task> children) {
    this.children = children;
  }

  @Override
  protected final void execute() {
    // With no children, no listener would ever reach the count, so the task completes at once.
    if (children.isEmpty()) {
      complete();
      return;
    }
    int size = children.size();
    AtomicInteger counter = new AtomicInteger(0);
    // Complete once every child has completed.
    for (Task action : children) {
      action.addListener(() -> {
        if (counter.incrementAndGet() == size) {
          complete();
        }
      });
    }
    // All listeners are attached before any child starts, so a child that finishes during its own
    // start is still counted; with three children, the third callback brings the counter to 3 and
    // completes the task.
    for (Task action : children) {
      action.start();
    }
  }

  @Override
  public final String toString() {
    return MoreObjects.toStringHelper(this)
        .add("children", children)
        .toString();
  }
}
