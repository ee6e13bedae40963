/*
 * Sound on/off setting backed by libGDX preferences, which PreferencesLoader sets when a
 * SoundEvent arrives.
 */
package com.rensalix.settings;

import com.badlogic.gdx.Preferences;
import com.rensalix.event.EventBus;
import com.rensalix.event.GameEvent;
import com.rensalix.event.SoundEvent;
import com.rensalix.event.Subscription;

public final class SoundSettings {
    // Preferences are loaded only once the subscribed event fires.
    public SoundSettings(EventBus<GameEvent> eventBus) {
        eventBus.subscribe(
                Subscription.of(
                        SoundEvent.class,
                        PreferencesLoader.create(this)
                )
        );
    }

    /**
     * Needs preferences to be set first, since the field is null before any SoundEvent; a missing
     * mute key reads as false, so sound counts as on.
     */
    public final boolean isSoundEnabled() {
        return !preferences.getBoolean("mute");
    }

    public Preferences preferences;
}
