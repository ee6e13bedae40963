/*
 * Marker interface with no methods, implemented by DefaultComponent.
 */
package com.rensalix.board3;

public interface Component {
}
