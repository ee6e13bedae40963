package com.rensalix.async;

/**
 * Represents a unit of work that notifies its listeners when it completes.
 * <p>
 * This class represents a general definition of what a Task is, which boils down to:
 * <ul>
 *   <li>
 *      Be able to start the job (with the use of {@link #start}).
 *   </li>
 *   <li>
 *     Be able to listen to the completion of the job.
 *   </li>
 * </ul>
 *
 */
public interface Task {
  /**
   * Returns a new task that runs this task and then {@code nextTask}, completing when
   * {@code nextTask} completes.
   */
  Task andThen(Task nextTask);

  /**
   * Starts the execution of this task.
   * <p>
   * The {@link #addListener registered listeners} are called when the task has completed.
   */
  void start();
  /**
   * Register an object to listen for the completion of the task: when the task completes, the
   * object will be notified by calling the {@link Listener#onComplete} method.
   * @param listener The object to be notified.
   */
  void addListener(Listener listener);
}
