package com.rensalix.screen;

import a.a.c_2;
import com.rensalix.i18n.Localizer;
import com.rensalix.menu.MenuSkin;
import javax.a.a_2;

/**
 * Each a() call builds new OnlineMenuDependencies over the same two sources.
 */
public final class OnlineMenuDependenciesFactory implements c_2<OnlineMenuDependencies> {
  private final a_2<Localizer> settingsProvider;

  private final a_2<MenuSkin> assetsProvider;

  @Override
  public final OnlineMenuDependencies a() {
    return new OnlineMenuDependencies(settingsProvider, assetsProvider);
  }

  private OnlineMenuDependenciesFactory(a_2<Localizer> p1, a_2<MenuSkin> p2) {
    // Null checks apply only when assertions are enabled.
    assert p1 != null;
    this.settingsProvider = p1;
    assert p2 != null;
    this.assetsProvider = p2;
  }

  public static c_2<OnlineMenuDependencies> create(a_2<Localizer> p1, a_2<MenuSkin> p2) {
    return new OnlineMenuDependenciesFactory(p1, p2);
  }
}
