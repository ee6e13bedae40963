package com.rensalix.event;

public final class RefreshViewEvent extends GameEvent {
}
