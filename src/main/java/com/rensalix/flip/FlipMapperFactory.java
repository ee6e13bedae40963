/*
 * Factory that builds a new FlipMapper on each call to get. It reads the settings, the board and
 * the config from its three providers at that moment, not when the factory is made. Instances come
 * only from create, which stores the providers without resolving them.
 */
package com.rensalix.flip;

import com.rensalix.contract.DimensionProvider;
import com.rensalix.contract.SettingsProvider;
import com.rensalix.flip.FlipMapper.FlipConfig;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * This class contains the factory to generate FlipMapper objects.
 */

public final class FlipMapperFactory implements Factory {

  private final Provider<SettingsProvider> settingsProvider;
  private final Provider<DimensionProvider<Cell, Dimension>> boardProvider;
  private final Provider<FlipConfig> configProvider;
  private FlipMapperFactory(
      Provider<SettingsProvider> settingsProvider,
      Provider<DimensionProvider<Cell, Dimension>> boardProvider,
      Provider<FlipConfig> configProvider) {
    // These null checks take effect only when the JVM runs with assertions enabled.
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;

    assert boardProvider != null;
    this.boardProvider = boardProvider;

    assert configProvider != null;
    this.configProvider = configProvider;
  }

  /**
   * Returns Object because the class implements the raw Factory type; create exposes the same
   * instance as a Factory of FlipMapper.
   */
  @Override
  public final Object get() {
    return new FlipMapper(
        settingsProvider.get(),
        boardProvider.get(),
        configProvider.get());
  }

  public static Factory<FlipMapper> create(
      Provider<SettingsProvider> settingsProvider,
      Provider<DimensionProvider<Cell, Dimension>> boardProvider,
      Provider<FlipConfig> configProvider) {
    return new FlipMapperFactory(settingsProvider, boardProvider, configProvider);
  }
}
