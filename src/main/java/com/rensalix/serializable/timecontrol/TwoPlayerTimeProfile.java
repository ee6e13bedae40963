package com.rensalix.serializable.timecontrol;

/**
 * The clocks of the two sides of a game.
 */
public interface TwoPlayerTimeProfile extends TimeProfile {
}
