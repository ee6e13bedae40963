/*
 * Supplies the sign-in Credentials as a ClientCredentials built from two values passed through
 * Codec.decode.
 */
package com.rensalix.injection;

import com.rensalix.signin.ClientCredentials;
import com.rensalix.signin.codec.Codec;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CredentialsFactory implements Factory {
    private final ServiceModule module;

    @Override public final Object get() {
        // Both values are decoded again on every get, and each call returns a new
        // ClientCredentials object.
        return (com.rensalix.signin.Credentials) Preconditions.checkNotNull(
        new ClientCredentials(Codec.decode("CgjY7PdJ7jhURUVEDQ"), Codec.decode("CgoJ3YiP7ttBYKTIUB")),
        "Cannot return null from a non-@Nullable @Provides method");
    }
    /**
     * Private; instances come only from create.
     */
    private CredentialsFactory(ServiceModule module) {
        assert module != null;
        this.module = module;
    }

    public static Factory<com.rensalix.signin.Credentials> create(ServiceModule module) {
        return new CredentialsFactory(module);
    }
}
