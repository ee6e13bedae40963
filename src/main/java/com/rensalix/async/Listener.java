package com.rensalix.async;

/**
 * Represents a callback that is assigned to a {@link Task}.
 */
public interface Listener {
  /**
   * Method called when a task has completed successfully.
   */
  void onComplete();
}
