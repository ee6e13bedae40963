package com.rensalix.connectfour.ai;

import dagger.internal.Factory;

/**
 * create() always returns one shared factory. Each get() call creates a new move space.
 */
public final class ConnectFourMoveSpaceFactory implements Factory {

    @Override
    public final Object get() {
        return new ConnectFourMoveSpace();
    }

    private static final ConnectFourMoveSpaceFactory instance = new ConnectFourMoveSpaceFactory();

    public static Factory<ConnectFourMoveSpace> create() {
        return instance;
    }
}
