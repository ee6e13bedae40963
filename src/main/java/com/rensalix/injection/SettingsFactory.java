/*
 * Dagger factory that returns a new Tag wrapping Themes.defaultTheme() on each get() call.
 */
package com.rensalix.injection;

import com.rensalix.board3.Tag;
import com.rensalix.theme.Themes;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsFactory implements Factory<Tag> {
  private final GameModule module;

  private SettingsFactory(GameModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Tag get() {
    // The theme is fetched again per call; the null check cannot fail on the newly built Tag.
    return Preconditions.<Tag>checkNotNull(new Tag(Themes.defaultTheme()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Tag> create(GameModule module) {
    return new SettingsFactory(module);
  }
}
