/*
 * Hands out one shared factory with no state, whose get builds a new, empty SessionHolder on every
 * call.
 */
package com.rensalix.session;

import dagger.internal.Factory;

public final class SessionHolderFactory implements Factory<SessionHolder> {
    private static final SessionHolderFactory INSTANCE = new SessionHolderFactory();

    @Override
    public SessionHolder get() {
        return new SessionHolder();
    }

    public static Factory<SessionHolder> create() {
        return INSTANCE;
    }
}
