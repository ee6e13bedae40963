/*
 * Saves and loads states as strings in a libGDX Preferences file. save serializes the state,
 * decodes the bytes as UTF-8, stores the text and flushes, while load re-encodes the stored text
 * as UTF-8 bytes for the serializer.
 */
package com.rensalix.repository;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.rensalix.serializer.StateSerializer;

import java.nio.charset.StandardCharsets;

/**
 * Keeps states as text in the libGDX preferences of the given name, through the serializer.
 */
public final class PreferencesStore<T> implements StateStore<T> {
    private final String name;
    private final StateSerializer<T> serializer;

    public PreferencesStore(String name, StateSerializer<T> serializer) {
        this.name = name;
        this.serializer = serializer;
    }

    @Override
    public T load(String key) {
        String text = preferences().getString(key, null);
        if (text == null) {
            return null;
        }
        try {
            return serializer.deserialize(text.getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException unreadable) {
            return null;
        }
    }

    @Override
    public void save(String key, T state) {
        Preferences preferences = preferences();
        // The round trip through String assumes the serializer's bytes are valid UTF-8 text, since
        // invalid sequences are replaced when decoding.
        preferences.putString(key, new String(serializer.serialize(state), StandardCharsets.UTF_8));
        preferences.flush();
    }

    private Preferences preferences() {
        return Gdx.app.getPreferences(name);
    }
}
