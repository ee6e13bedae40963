/*
 * Builds the board's BoardResources for Dagger from the current Settings and Locale, each fetched
 * from its provider when get() runs. The resource list is fixed to the single "board_common"
 * entry, so settings and locale are the only inputs that vary between builds.
 */
package com.rensalix.di;

import com.rensalix.resources.BoardResources;
import com.rensalix.resources.ResourceList;
import com.rensalix.settings.Settings;

import java.util.Locale;

public final class BoardResourcesProvider implements dagger.internal.Factory<BoardResources> {
  private final AppModule2 module;

  private final javax.inject.Provider<Settings> settingsProvider;

  private final javax.inject.Provider<Locale> localeProvider;

  private BoardResourcesProvider(
      AppModule2 module, javax.inject.Provider<Settings> settingsProvider, javax.inject.Provider<Locale> localeProvider) {
    assert module != null;
    this.module = module;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
    assert localeProvider != null;
    this.localeProvider = localeProvider;
  }

  @Override
  public BoardResources get() {
    // Both values are pulled on every call, and a new BoardResources is built each time; nothing
    // is cached here.
    Settings settings = settingsProvider.get();
    Locale locale = localeProvider.get();
    // A constructor call never yields null, so this check passes for the freshly built object.
    return dagger.internal.Preconditions.checkNotNull(
        new BoardResources(new ResourceList(com.google.common.collect.ImmutableList.of("board_common")), settings, locale),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<BoardResources> create(
      AppModule2 module, javax.inject.Provider<Settings> settingsProvider, javax.inject.Provider<Locale> localeProvider) {
    return new BoardResourcesProvider(module, settingsProvider, localeProvider);
  }
}
