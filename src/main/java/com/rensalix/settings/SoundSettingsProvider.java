package com.rensalix.settings;

import com.rensalix.event.EventBus;
import com.rensalix.event.EventKind;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Dagger factory. Every get() builds a new SoundSettings, which subscribes itself to the event bus
 * again.
 */
public final class SoundSettingsProvider implements Factory<SoundSettings> {
	private final Provider<EventBus<EventKind>> settingsProvider;

	@Override
	public final SoundSettings get() {
		return new SoundSettings(settingsProvider.get());
	}

	private SoundSettingsProvider(final Provider<EventBus<EventKind>> settingsProvider) {
		assert settingsProvider != null;
		this.settingsProvider = settingsProvider;
	}

	public static Factory<SoundSettings> create(final Provider<EventBus<EventKind>> settingsProvider) {
		return new SoundSettingsProvider(settingsProvider);
	}
}
