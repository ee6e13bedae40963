/*
 * Carries no data and a null type; subscribers match it by class.
 */
package com.rensalix.event;

public final class ShowMenuEvent extends GameEvent {
}
