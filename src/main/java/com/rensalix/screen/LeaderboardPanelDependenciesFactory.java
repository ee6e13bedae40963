/*
 * Builds LeaderboardPanelDependencies for dependency injection: create wraps the text and skin
 * providers once, and get passes those provider objects themselves, not values drawn from them, to
 * each holder it constructs.
 */
package com.rensalix.screen;

import dagger.internal.Factory;
import com.rensalix.text.Strings;
import com.rensalix.menu.MenuSkin;
import javax.inject.Provider;

/**
 * Each get() call returns new LeaderboardPanelDependencies that share the same two sources.
 */
public final class LeaderboardPanelDependenciesFactory implements Factory<LeaderboardPanelDependencies> {
  private final Provider<Strings> texts;

  private final Provider<MenuSkin> skin;

  @Override
  public final LeaderboardPanelDependencies get() {
    return new LeaderboardPanelDependencies(texts, skin);
  }

  private LeaderboardPanelDependenciesFactory(Provider<Strings> texts, Provider<MenuSkin> skin) {
    // These asserts reject null providers only when the JVM runs with assertions enabled;
    // otherwise a null is stored and handed on by get.
    assert texts != null;
    this.texts = texts;
    assert skin != null;
    this.skin = skin;
  }

  public static Factory<LeaderboardPanelDependencies> create(Provider<Strings> texts, Provider<MenuSkin> skin) {
    return new LeaderboardPanelDependenciesFactory(texts, skin);
  }
}
