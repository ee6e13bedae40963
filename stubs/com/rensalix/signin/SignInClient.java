/*
 * Stand-in for the platform's sign-in service, which can't be had here: signing in answers with
 * the credentials the client was given and reaches no server.
 */
package com.rensalix.signin;

public final class SignInClient {
    private final Credentials credentials;

    public SignInClient(Credentials credentials) {
        this.credentials = credentials;
    }

    public Credentials signIn() {
        return credentials;
    }
}
