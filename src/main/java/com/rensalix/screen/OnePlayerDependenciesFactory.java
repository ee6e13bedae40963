/*
 * Can only be built through the static create method, since the constructor is private. create
 * stores three providers, and get passes them through without invoking any of them.
 */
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
  private final Provider<Strings> texts;

  private final Provider<MenuSkin> skin;

  private final Provider<ListenerRegistry> sideNames;

  @Override
  public final OnePlayerDependencies get() {
    return new OnePlayerDependencies(texts, skin, sideNames);
  }

  private OnePlayerDependenciesFactory(Provider<Strings> texts, Provider<MenuSkin> skin,
      Provider<ListenerRegistry> sideNames) {
    // These asserts run only when assertions are enabled; otherwise null providers are stored
    // unchecked and surface later in whoever calls them.
    assert texts != null;
    this.texts = texts;
    assert skin != null;
    this.skin = skin;
    assert sideNames != null;
    this.sideNames = sideNames;
  }

  public static Factory<OnePlayerDependencies> create(Provider<Strings> texts, Provider<MenuSkin> skin,
      Provider<ListenerRegistry> sideNames) {
    return new OnePlayerDependenciesFactory(texts, skin, sideNames);
  }
}
