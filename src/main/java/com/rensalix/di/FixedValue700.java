/*
 * Singleton ValueProvider whose get always returns 700; getInstance hands out the one eagerly
 * created shared instance.
 */
package com.rensalix.di;

import com.rensalix.menu.ValueProvider;

final class FixedValue700 implements ValueProvider {

    private FixedValue700() { }

    private static final FixedValue700 INSTANCE = new FixedValue700();

    public static ValueProvider getInstance(){
        return INSTANCE;
    }

    @Override
    public final int get(){
        return 700;
    }
}
