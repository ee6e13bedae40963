/*
 * Runs a scene2d Action on an Actor as a Task. On start, both are fetched from their suppliers and
 * the action is wrapped in a sequence whose next step calls CompleteRunnable. The task is
 * therefore complete only when the actor's act loop reaches the end of the action, not when start
 * returns.
 */
package com.rensalix.async;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;
import com.google.common.base.Preconditions;
import com.google.common.base.MoreObjects;
import com.rensalix.function.ValueSupplier;

/**
 * Represents a task that runs a {@link Action} in a {@link Actor}
 */
public final class ActionTask extends BaseTask {
  private final ValueSupplier<? extends Actor> actor;
  private final ValueSupplier<Action> action;
  private final String description;
  private final boolean removeOnFinish;

  public static ActionTask create(
      ValueSupplier<? extends Actor> actor, ValueSupplier<Action> action, String description) {
    return new ActionTask(actor, action, description);
  }
  private ActionTask(
      ValueSupplier<? extends Actor> actor, ValueSupplier<Action> action, String description) {
    this.actor = Preconditions.checkNotNull(actor, "actor");
    this.action = Preconditions.checkNotNull(action, "action");
    this.description = description;
    // Every task built through create keeps this false, so the removeActor step is never added to
    // the sequence.
    this.removeOnFinish = false;
  }

  @Override
  protected final void execute() {
    RunnableAction completeRunnable = Actions.run(CompleteRunnable.of(this));
    Action action = this.action.get();
    Actor actor = this.actor.get();
    // A null actor means nothing is scheduled, so complete is never called and the listeners are
    // never notified.
    if (actor != null) {
      actor.addAction(removeOnFinish
          ? Actions.sequence(action, completeRunnable, Actions.removeActor())
          : Actions.sequence(action, completeRunnable));
    }
  }

  @Override
  public final String toString() {
    return MoreObjects.toStringHelper(this)
        .add("description", description)
        .toString();
  }
}
