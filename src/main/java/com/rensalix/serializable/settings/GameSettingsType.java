package com.rensalix.serializable.settings;

/**
 * Who plays the second side: the computer, a second person on this device, or a network player.
 */
public enum GameSettingsType {
    ONE_PLAYER,
    TWO_PLAYER,
    NETWORK
}
