/*
 * Singleton ValueProvider whose get always returns 660, as FixedValue660A does; getInstance
 * returns the one eager instance.
 */
package com.rensalix.di;

import com.rensalix.menu.ValueProvider;

final class FixedValue660B implements ValueProvider {

    private FixedValue660B() { }

    private static final FixedValue660B INSTANCE = new FixedValue660B();

    public static ValueProvider getInstance(){
        return INSTANCE;
    }

    @Override
    public final int get(){
        return 660;
    }
}
