/*
 * Dagger factory for SoundSettings: each get() resolves the event bus and builds a new
 * SoundSettings, which subscribes itself to that bus.
 */
package com.rensalix.settings;

import com.rensalix.event.EventBus;
import com.rensalix.event.GameEvent;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SoundSettingsProvider implements Factory<SoundSettings> {
	private final Provider<EventBus<GameEvent>> settingsProvider;

	@Override
	public final SoundSettings get() {
		return new SoundSettings(settingsProvider.get());
	}

	/**
	 * The assert rejects a null provider only when assertions are enabled.
	 */
	private SoundSettingsProvider(final Provider<EventBus<GameEvent>> settingsProvider) {
		assert settingsProvider != null;
		this.settingsProvider = settingsProvider;
	}

	public static Factory<SoundSettings> create(final Provider<EventBus<GameEvent>> settingsProvider) {
		return new SoundSettingsProvider(settingsProvider);
	}
}
