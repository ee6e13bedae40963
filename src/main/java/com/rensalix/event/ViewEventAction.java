package com.rensalix.event;

public final class ViewEventAction extends GameEvent {
}
