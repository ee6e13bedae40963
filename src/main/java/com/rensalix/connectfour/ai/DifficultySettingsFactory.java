package com.rensalix.connectfour.ai;

import a.a.c_2;

/**
 * get() always hands back the same factory. Each call to a() builds a new DifficultySettings.
 */
public final class DifficultySettingsFactory implements c_2 {

    @Override
    public final Object a() {
        return new DifficultySettings();
    }

    private static final DifficultySettingsFactory instance = new DifficultySettingsFactory();

    public static c_2<DifficultySettings> get() {
        return instance;
    }
}
