/*
 * Stateless factory shared as one static instance; every get returns a new DefaultComponent, never
 * a cached one.
 */
package com.rensalix.board3;

import dagger.internal.Factory;

public final class DefaultComponentProvider implements Factory<DefaultComponent> {

    private static final DefaultComponentProvider INSTANCE = new DefaultComponentProvider();

    @Override
    public DefaultComponent get() {
        return new DefaultComponent();
    }

    public static Factory<DefaultComponent> provider() {
        return INSTANCE;
    }
}
