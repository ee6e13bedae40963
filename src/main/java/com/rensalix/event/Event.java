package com.rensalix.event;

/**
 * Anything an event listener is handed.
 */
public abstract class Event {
}
