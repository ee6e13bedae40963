package com.rensalix.serializable.state;

/**
 * Marker for a state that is saved and restored.
 */
public interface PersistenceState {
}
