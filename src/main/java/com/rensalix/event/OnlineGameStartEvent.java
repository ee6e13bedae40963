package com.rensalix.event;

/**
 * A new online match has started; canStart tells whether the local player moves first.
 */
public final class OnlineGameStartEvent extends GameEvent {
    public final boolean canStart;

    public OnlineGameStartEvent(boolean canStart) {
        this.canStart = canStart;
    }
}
