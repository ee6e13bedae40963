/*
 * Keeps named boolean flags in a libGDX Preferences file. contains reads a flag with false as its
 * default, so a key never added reads as absent, while add sets the flag true and flushes so it
 * persists.
 */
package com.rensalix.repository;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

/**
 * Keeps flags in the libGDX preferences of the given name.
 */
public final class PreferencesRepository implements GameRepository {
    private final String name;

    public PreferencesRepository(String name) {
        this.name = name;
    }

    @Override
    public boolean contains(String key) {
        return Gdx.app.getPreferences(name).getBoolean(key, false);
    }

    @Override
    public void add(String key) {
        Preferences preferences = Gdx.app.getPreferences(name);
        preferences.putBoolean(key, true);
        preferences.flush();
    }
}
