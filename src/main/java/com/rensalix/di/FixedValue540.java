/*
 * Singleton ValueProvider whose get always returns 540; getInstance hands out the one eagerly
 * created shared instance.
 */
package com.rensalix.di;

import com.rensalix.menu.ValueProvider;

final class FixedValue540 implements ValueProvider {

    private FixedValue540() { }

    private static final FixedValue540 INSTANCE = new FixedValue540();

    public static ValueProvider getInstance(){
        return INSTANCE;
    }

    @Override
    public final int get(){
        return 540;
    }
}
