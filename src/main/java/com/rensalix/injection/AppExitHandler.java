package com.rensalix.injection;

/**
 * What the platform does when the player leaves the game from the board screen.
 */
public interface AppExitHandler {
    void exit();
}
