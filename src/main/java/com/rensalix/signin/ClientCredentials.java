package com.rensalix.signin;

/**
 * The app's client id and secret for the game services.
 */
public final class ClientCredentials implements Credentials {
    public final String clientId;
    public final String clientSecret;

    public ClientCredentials(String clientId, String clientSecret) {
        this.clientId = clientId;
        this.clientSecret = clientSecret;
    }
}
