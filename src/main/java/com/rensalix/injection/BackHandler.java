package com.rensalix.injection;

/**
 * What the BACK key does on the board screen.
 */
public interface BackHandler {
    void onBack();
}
