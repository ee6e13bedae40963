/*
 * Bus listener that re-reads the last move into the animator's marker when a REFRESH_VIEW event
 * arrives.
 */
package com.rensalix.injection;

final class MoveAnimatorRefreshListener implements com.rensalix.event.EventListener {
    private final ConnectFourMoveAnimator animator;

    @Override
    public final void onEvent(com.rensalix.event.Event event) {
        // Every event must be a GameEvent; other types fail this cast.
        if (((com.rensalix.event.GameEvent) event).getType() == com.rensalix.event.EventType.REFRESH_VIEW) {
            animator.updateLastMove();
        }
    }

    MoveAnimatorRefreshListener(ConnectFourMoveAnimator animator) {
        this.animator = animator;
    }
}
