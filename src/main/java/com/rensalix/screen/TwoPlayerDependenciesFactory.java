package com.rensalix.screen;

import a.a.c_2;
import com.rensalix.i18n.Localizer;
import com.rensalix.listener.ListenerRegistry;
import com.rensalix.menu.MenuSkin;
import javax.a.a_2;

/**
 * Each a() call builds new TwoPlayerDependencies that share the same three sources.
 */
public final class TwoPlayerDependenciesFactory implements c_2<TwoPlayerDependencies> {
  private final a_2<Localizer> settingsProvider;

  private final a_2<MenuSkin> assetsProvider;

  private final a_2<ListenerRegistry> aiProvider;

  @Override
  public final TwoPlayerDependencies a() {
    return new TwoPlayerDependencies(settingsProvider, assetsProvider, aiProvider);
  }

  private TwoPlayerDependenciesFactory(a_2<Localizer> p1, a_2<MenuSkin> p2,
      a_2<ListenerRegistry> p3) {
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
  public static c_2<TwoPlayerDependencies> create(a_2<Localizer> p1, a_2<MenuSkin> p2,
      a_2<ListenerRegistry> p3) {
    return new TwoPlayerDependenciesFactory(p1, p2, p3);
  }
}
