package com.rensalix.view.callback;

/**
 * Runs after a board has redrawn its pieces.
 */
public interface RefreshCallback {
    void onRefresh();
}
