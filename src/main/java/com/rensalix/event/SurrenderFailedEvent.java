/*
 * Field-free GameEvent whose type is null; listeners match it by class.
 */
package com.rensalix.event;

public final class SurrenderFailedEvent extends GameEvent {
}
