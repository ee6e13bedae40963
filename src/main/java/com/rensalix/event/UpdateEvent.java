/*
 * Field-free GameEvent whose type is null; subscriptions match it by class.
 */
package com.rensalix.event;

public final class UpdateEvent extends GameEvent {
}
