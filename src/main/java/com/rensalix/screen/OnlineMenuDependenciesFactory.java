/*
 * Can only be built through the static create method, since its constructor is private. get wraps
 * the two stored providers in a fresh holder without calling them.
 */
package com.rensalix.screen;

import dagger.internal.Factory;
import com.rensalix.text.Strings;
import com.rensalix.menu.MenuSkin;
import javax.inject.Provider;

/**
 * Each get() call builds new OnlineMenuDependencies over the same two sources.
 */
public final class OnlineMenuDependenciesFactory implements Factory<OnlineMenuDependencies> {
  private final Provider<Strings> texts;

  private final Provider<MenuSkin> skin;

  @Override
  public final OnlineMenuDependencies get() {
    return new OnlineMenuDependencies(texts, skin);
  }

  private OnlineMenuDependenciesFactory(Provider<Strings> texts, Provider<MenuSkin> skin) {
    // Checked only when assertions are enabled; otherwise a null provider passes through.
    assert texts != null;
    this.texts = texts;
    assert skin != null;
    this.skin = skin;
  }

  public static Factory<OnlineMenuDependencies> create(Provider<Strings> texts, Provider<MenuSkin> skin) {
    return new OnlineMenuDependenciesFactory(texts, skin);
  }
}
