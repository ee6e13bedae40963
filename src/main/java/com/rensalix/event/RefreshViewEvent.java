/*
 * Field-free GameEvent that carries the REFRESH_VIEW type instead of null.
 */
package com.rensalix.event;

public final class RefreshViewEvent extends GameEvent {
    public RefreshViewEvent() {
        super(EventType.REFRESH_VIEW);
    }
}
