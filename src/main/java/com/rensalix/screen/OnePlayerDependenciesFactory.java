package com.rensalix.screen;

import dagger.internal.Factory;
import com.rensalix.text.Strings;
import com.rensalix.listener.ListenerRegistry;
import com.rensalix.menu.MenuSkin;
import javax.inject.Provider;

/**
 * Each get() call builds new OnePlayerDependencies that share the same three sources.
 */
public final class OnePlayerDependenciesFactory implements Factory<OnePlayerDependencies> {
  private final Provider<Strings> settingsProvider;

  private final Provider<MenuSkin> assetsProvider;

  private final Provider<ListenerRegistry> aiProvider;

  @Override
  public final OnePlayerDependencies get() {
    return new OnePlayerDependencies(settingsProvider, assetsProvider, aiProvider);
  }

  private OnePlayerDependenciesFactory(Provider<Strings> p1, Provider<MenuSkin> p2,
      Provider<ListenerRegistry> p3) {
    // Null checks apply only when assertions are enabled.
    assert p1 != null;
    this.settingsProvider = p1;
    assert p2 != null;
    this.assetsProvider = p2;
    assert p3 != null;
    this.aiProvider = p3;
  }

  /**
   * Sole way in, since the constructor is private.
   */
  public static Factory<OnePlayerDependencies> create(Provider<Strings> p1, Provider<MenuSkin> p2,
      Provider<ListenerRegistry> p3) {
    return new OnePlayerDependenciesFactory(p1, p2, p3);
  }
}
