/*
 * Chooses the localized string table. get() reads the language of the current Locale and maps
 * three language codes to their own tables; any other language falls through to the default table.
 * A new table object comes from the chosen create() on every call.
 */
package com.rensalix.di;

import com.rensalix.menu.ValueProvider;

import java.util.Locale;

public final class StringsProvider implements dagger.internal.Factory<ValueProvider> {
  private final AppModule2 module;

  private final javax.inject.Provider<Locale> localeProvider;

  private StringsProvider(AppModule2 module, javax.inject.Provider<Locale> localeProvider) {
    assert module != null;
    this.module = module;
    assert localeProvider != null;
    this.localeProvider = localeProvider;
  }

  @Override
  public ValueProvider get() {
    ValueProvider strings;
    // Picks the string table by the locale's language code.
    switch (localeProvider.get().getLanguage()) {
      // Matching uses only the language part, so a locale with a country, such as ja_JP, also
      // lands here.
      case "ja":
        strings = JapaneseStrings.create();
        break;
      case "in":
        strings = IndonesianStrings.create();
        break;
      case "fr":
        strings = FrenchStrings.create();
        break;
      // This branch also covers an empty language code, as returned by Locale.ROOT.
      default:
        strings = DefaultStrings.create();
        break;
    }
    return dagger.internal.Preconditions.checkNotNull(strings, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<ValueProvider> create(AppModule2 module, javax.inject.Provider<Locale> localeProvider) {
    return new StringsProvider(module, localeProvider);
  }
}
