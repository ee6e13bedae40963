/*
 * A Dagger factory that supplies the default settings preset: create wraps the module, and each
 * get hands back SettingsPresets.DEFAULT after a null check that throws with the given message if
 * the preset is null.
 */
package com.rensalix.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DefaultPresetFactory implements Factory {
    private final GameModule module;

    @Override public final Object get() {
        // Every call returns the same SettingsPresets.DEFAULT reference rather than a new
        // Settings.
        return Preconditions.checkNotNull(
        com.rensalix.settings.SettingsPresets.DEFAULT, "Cannot return null from a non-@Nullable @Provides method");
    }
    private DefaultPresetFactory(GameModule module) {
        assert module != null;
        this.module = module;
    }

    public static Factory<com.rensalix.settings.Settings> create(GameModule module) {
        return new DefaultPresetFactory(module);
    }
}
