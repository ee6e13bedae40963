/*
 * Field-free GameEvent with a null type; subscriptions match it by class.
 */
package com.rensalix.event;

public final class StartEvent extends GameEvent {
}
