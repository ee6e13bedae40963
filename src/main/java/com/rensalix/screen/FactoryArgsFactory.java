package com.rensalix.screen;

import a.a.c_2;
import com.rensalix.i18n.Localizer;
import com.rensalix.menu.MenuSkin;
import javax.a.a_2;

/**
 * Each a() call returns new FactoryArgs that share the same two sources.
 */
public final class FactoryArgsFactory implements c_2<FactoryArgs> {
  private final a_2<Localizer> settingsProvider;

  private final a_2<MenuSkin> assetsProvider;

  @Override
  public final FactoryArgs a() {
    return new FactoryArgs(settingsProvider, assetsProvider);
  }

  private FactoryArgsFactory(a_2<Localizer> p1, a_2<MenuSkin> p2) {
    // Null checks run only when assertions are enabled.
    assert p1 != null;
    this.settingsProvider = p1;
    assert p2 != null;
    this.assetsProvider = p2;
  }

  public static c_2<FactoryArgs> create(a_2<Localizer> p1, a_2<MenuSkin> p2) {
    return new FactoryArgsFactory(p1, p2);
  }
}
