package com.rensalix.screen;

import dagger.internal.Factory;
import com.rensalix.text.Strings;
import com.rensalix.menu.MenuSkin;
import javax.inject.Provider;

/**
 * Each get() call builds new OnlineMenuDependencies over the same two sources.
 */
public final class OnlineMenuDependenciesFactory implements Factory<OnlineMenuDependencies> {
  private final Provider<Strings> settingsProvider;

  private final Provider<MenuSkin> assetsProvider;

  @Override
  public final OnlineMenuDependencies get() {
    return new OnlineMenuDependencies(settingsProvider, assetsProvider);
  }

  private OnlineMenuDependenciesFactory(Provider<Strings> p1, Provider<MenuSkin> p2) {
    // Null checks apply only when assertions are enabled.
    assert p1 != null;
    this.settingsProvider = p1;
    assert p2 != null;
    this.assetsProvider = p2;
  }

  public static Factory<OnlineMenuDependencies> create(Provider<Strings> p1, Provider<MenuSkin> p2) {
    return new OnlineMenuDependenciesFactory(p1, p2);
  }
}
