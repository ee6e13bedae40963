/*
 * Builds a new AdBanner on every get call, reading the Context and AdSettings from their providers
 * at that moment.
 */
package com.rensalix.ads;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AdBannerFactory implements Factory {
  private final Provider<Context> contextProvider;

  private final Provider<AdSettings> settingsProvider;

  @Override
  public final Object get() {
    return new AdBanner(contextProvider.get(), settingsProvider.get());
  }

  /**
   * The constructor is private, so instances come only from create; the asserts reject null
   * providers only when Java assertions are enabled.
   */
  private AdBannerFactory(Provider<Context> contextProvider, Provider<AdSettings> settingsProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
  }

  public static Factory<AdBanner> create(
      Provider<Context> contextProvider, Provider<AdSettings> settingsProvider) {
    return new AdBannerFactory(contextProvider, settingsProvider);
  }
}
