package com.rensalix.connectfour.ai;

import dagger.internal.Factory;

/**
 * create() always returns one shared factory. Each get() call creates a new generator.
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
