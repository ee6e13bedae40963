/*
 * Wraps ConnectFourMoveAnimator.updateLastMove as a Runnable so animate can run it as a task at
 * the start of its chain.
 */
package com.rensalix.injection;

final class MoveAnimatorRefreshRunnable implements Runnable {
    private final ConnectFourMoveAnimator animator;

    @Override
    public final void run() {
        animator.updateLastMove();
    }

    private MoveAnimatorRefreshRunnable(ConnectFourMoveAnimator animator) {
        this.animator = animator;
    }

    public static Runnable create(ConnectFourMoveAnimator animator) {
        return new MoveAnimatorRefreshRunnable(animator);
    }
}
