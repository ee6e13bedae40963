/*
 * Singleton ValueProvider whose get always returns 660, as FixedValue660B does; getInstance
 * returns the one eager instance.
 */
package com.rensalix.di;

import com.rensalix.menu.ValueProvider;

final class FixedValue660A implements ValueProvider {

    private FixedValue660A() { }

    private static final FixedValue660A INSTANCE = new FixedValue660A();

    public static ValueProvider getInstance(){
        return INSTANCE;
    }

    @Override
    public final int get(){
        return 660;
    }
}
