package com.rensalix.di;

import com.rensalix.resources.BoardResources;
import com.rensalix.resources.ResourceList;
import com.rensalix.resources.Settings;

import java.util.Locale;

public final class BoardResourcesProvider implements a.a.c_2<BoardResources> {
  private final AppModule2 module;

  private final javax.a.a_2<Settings> settingsProvider;

  private final javax.a.a_2<Locale> localeProvider;

  private BoardResourcesProvider(
      AppModule2 module, javax.a.a_2<Settings> settingsProvider, javax.a.a_2<Locale> localeProvider) {
    assert module != null;
    this.module = module;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
    assert localeProvider != null;
    this.localeProvider = localeProvider;
  }

  /**
   * Settings and locale are pulled before construction on every call. The resource list always
   * names only "board_common", and each call returns new BoardResources.
   */
  @Override
  public BoardResources a() {
    Settings settings = settingsProvider.a();
    Locale locale = localeProvider.a();
    return a.a.e.a(
        new BoardResources(new ResourceList(com.google.common.collect.s.a("board_common")), settings, locale),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static a.a.c_2<BoardResources> create(
      AppModule2 module, javax.a.a_2<Settings> settingsProvider, javax.a.a_2<Locale> localeProvider) {
    return new BoardResourcesProvider(module, settingsProvider, localeProvider);
  }
}
