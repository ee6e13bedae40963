package com.rensalix.ui.listener;

/**
 * Runs when a panel lays itself out.
 */
public interface Callback {
    void run();
}
