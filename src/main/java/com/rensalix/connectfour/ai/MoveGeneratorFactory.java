package com.rensalix.connectfour.ai;

import dagger.internal.Factory;

/**
 * get() always returns one shared factory. Each a() call creates a new generator.
 */
public final class MoveGeneratorFactory implements Factory {

    @Override
    public final Object get() {
        return new ConnectFourMoveGenerator();
    }

    private static final MoveGeneratorFactory instance = new MoveGeneratorFactory();

    public static Factory<ConnectFourMoveGenerator> create() {
        return instance;
    }
}
