package com.rensalix.connectfour.ai;

import a.a.c_2;

/**
 * get() always returns one shared factory. Each a() call creates a new move space.
 */
public final class ConnectFourMoveSpaceFactory implements c_2 {

    @Override
    public final Object a() {
        return new ConnectFourMoveSpace();
    }

    private static final ConnectFourMoveSpaceFactory instance = new ConnectFourMoveSpaceFactory();

    public static c_2<ConnectFourMoveSpace> get() {
        return instance;
    }
}
