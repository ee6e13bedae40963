/*
 * Run by the event bus for a SoundEvent, it fetches the libGDX preferences store named "core" and
 * writes it into SoundSettings.preferences, replacing any earlier value.
 */
package com.rensalix.settings;

import com.badlogic.gdx.Gdx;

final class PreferencesLoader implements Runnable {

    private final SoundSettings settings;

    @Override
    public final void run() {
        settings.preferences = Gdx.app.getPreferences("core");
    }

    private PreferencesLoader(final SoundSettings settings) {
        this.settings = settings;
    }

    public static Runnable create(final SoundSettings settings) {
        return new PreferencesLoader(settings);
    }
}
