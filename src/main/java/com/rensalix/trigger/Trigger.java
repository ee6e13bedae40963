package com.rensalix.trigger;

/**
 * Represents a trigger that abstracts some simple imperative operations.
 *
 */
public interface Trigger {

    /**
     * Runs the trigger's action. The caller decides when and how often it runs.
     */
    void run();
}
