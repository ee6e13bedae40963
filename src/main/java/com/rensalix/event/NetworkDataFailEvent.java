/*
 * Carries no data and a null type; listeners match it by class.
 */
package com.rensalix.event;

public final class NetworkDataFailEvent extends GameEvent {
}
