/*
 * Field-free GameEvent whose type is null; subscribers match it by class.
 */
package com.rensalix.event;

public final class NetworkMoveEvent extends GameEvent {
}
