/*
 * Field-free GameEvent with a null type; listeners match it by class.
 */
package com.rensalix.event;

public final class ResetEvent extends GameEvent {
}
