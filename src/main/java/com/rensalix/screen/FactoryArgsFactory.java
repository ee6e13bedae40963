package com.rensalix.screen;

import dagger.internal.Factory;
import com.rensalix.text.Strings;
import com.rensalix.menu.MenuSkin;
import javax.inject.Provider;

/**
 * Each get() call returns new FactoryArgs that share the same two sources.
 */
public final class FactoryArgsFactory implements Factory<FactoryArgs> {
  private final Provider<Strings> settingsProvider;

  private final Provider<MenuSkin> assetsProvider;

  @Override
  public final FactoryArgs get() {
    return new FactoryArgs(settingsProvider, assetsProvider);
  }

  private FactoryArgsFactory(Provider<Strings> p1, Provider<MenuSkin> p2) {
    // Null checks run only when assertions are enabled.
    assert p1 != null;
    this.settingsProvider = p1;
    assert p2 != null;
    this.assetsProvider = p2;
  }

  public static Factory<FactoryArgs> create(Provider<Strings> p1, Provider<MenuSkin> p2) {
    return new FactoryArgsFactory(p1, p2);
  }
}
