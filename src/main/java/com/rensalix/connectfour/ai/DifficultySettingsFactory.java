package com.rensalix.connectfour.ai;

import dagger.internal.Factory;

/**
 * create() always hands back the same factory. Each call to get() builds a new DifficultySettings.
 */
public final class DifficultySettingsFactory implements Factory {

    @Override
    public final Object get() {
        return new DifficultySettings();
    }

    private static final DifficultySettingsFactory instance = new DifficultySettingsFactory();

    public static Factory<DifficultySettings> create() {
        return instance;
    }
}
