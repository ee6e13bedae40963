package com.rensalix.signin;

/**
 * What the app signs in to the game services with.
 */
public interface Credentials {
}
