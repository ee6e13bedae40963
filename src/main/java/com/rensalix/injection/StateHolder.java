/*
 * Extends Stateful with access to the bus that carries game events.
 */
package com.rensalix.injection;

import com.rensalix.event.EventBus;
import com.rensalix.event.GameEvent;

public interface StateHolder extends Stateful {
  EventBus<GameEvent> getUpdates();
}
