package com.rensalix.connectfour.ai;

import a.a.c_2;

/**
 * get() always returns one shared factory. Each a() call creates a new generator.
 */
public final class MoveGeneratorFactory implements c_2 {

    @Override
    public final Object a() {
        return new ConnectFourMoveGenerator();
    }

    private static final MoveGeneratorFactory instance = new MoveGeneratorFactory();

    public static c_2<ConnectFourMoveGenerator> get() {
        return instance;
    }
}
