/*
 * Builds a new MenuSkin on every get call, asking each provider for its value at that moment. Two
 * providers have the same EventBus<GameEvent> type, so their order matters: the first carries
 * button click events and the second receives the subscription that loads the skin. Swapping them
 * still compiles, but the skin-loading subscription would then go to the click bus.
 */
package com.rensalix.menu;

import com.badlogic.gdx.assets.AssetManager;
import com.rensalix.event.EventBus;
import com.rensalix.event.GameEvent;
import com.rensalix.font.FontProvider;
import com.rensalix.theme.ColorScheme;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MenuSkinFactory implements Factory {
  private final Provider<FontProvider> resourcesProvider;

  private final Provider<AssetManager> assetsProvider;

  /**
   * Passed to MenuSkin as the bus that button clicks are posted to.
   */
  private final Provider<EventBus<GameEvent>> eventBusProvider;

  /**
   * Passed to MenuSkin as the bus that receives the skin-loading subscription.
   */
  private final Provider<EventBus<GameEvent>> kindBusProvider;

  private final Provider<ValueProvider> fontSizeSourceProvider;

  private final Provider<ColorScheme> colorsProvider;

  @Override
  public final Object get() {
    return new MenuSkin(
        resourcesProvider.get(),
        assetsProvider.get(),
        eventBusProvider.get(),
        kindBusProvider.get(),
        fontSizeSourceProvider.get(),
        colorsProvider.get());
  }

  /**
   * The asserts reject null providers only when Java assertions are enabled; otherwise a null
   * provider fails only on the first get.
   */
  private MenuSkinFactory(
      Provider<FontProvider> resourcesProvider,
      Provider<AssetManager> assetsProvider,
      Provider<EventBus<GameEvent>> eventBusProvider,
      Provider<EventBus<GameEvent>> kindBusProvider,
      Provider<ValueProvider> fontSizeSourceProvider,
      Provider<ColorScheme> colorsProvider) {
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
    assert assetsProvider != null;
    this.assetsProvider = assetsProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert kindBusProvider != null;
    this.kindBusProvider = kindBusProvider;
    assert fontSizeSourceProvider != null;
    this.fontSizeSourceProvider = fontSizeSourceProvider;
    assert colorsProvider != null;
    this.colorsProvider = colorsProvider;
  }

  /**
   * Arguments are passed in constructor order. The two bus providers have the same type, so a
   * swapped call to create still compiles.
   */
  public static Factory<MenuSkin> create(
      Provider<FontProvider> resourcesProvider,
      Provider<AssetManager> assetsProvider,
      Provider<EventBus<GameEvent>> eventBusProvider,
      Provider<EventBus<GameEvent>> kindBusProvider,
      Provider<ValueProvider> fontSizeSourceProvider,
      Provider<ColorScheme> colorsProvider) {
    return new MenuSkinFactory(
        resourcesProvider,
        assetsProvider,
        eventBusProvider,
        kindBusProvider,
        fontSizeSourceProvider,
        colorsProvider);
  }
}
