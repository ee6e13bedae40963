package com.rensalix;

/**
 * The kind of game the app plays.
 */
public enum GameMode {
    ONE_PLAYER,
    TWO_PLAYER
}
