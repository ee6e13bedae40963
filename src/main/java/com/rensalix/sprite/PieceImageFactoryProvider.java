package com.rensalix.sprite;

import com.badlogic.gdx.assets.AssetManager;
import com.rensalix.log.LoggerFactory;
import com.rensalix.placement.PieceType;
import com.rensalix.sprite.PieceImage.PieceImageFactory;

/**
 * Each get() call builds a new PieceImageFactory and pulls a fresh value from all three providers.
 * Nothing is cached between calls.
 */
public final class PieceImageFactoryProvider<TYPE extends PieceType> implements dagger.internal.Factory<PieceImageFactory<TYPE>> {
  private final javax.inject.Provider<NameResolver<TYPE>> resolverProvider;

  private final javax.inject.Provider<AssetManager> assetsProvider;

  private final javax.inject.Provider<LoggerFactory> loggerFactoryProvider;

  private PieceImageFactoryProvider(
      javax.inject.Provider<NameResolver<TYPE>> resolverProvider,
      javax.inject.Provider<AssetManager> assetsProvider,
      javax.inject.Provider<LoggerFactory> loggerFactoryProvider) {
    // The asserts only run when the JVM has assertions enabled. Without them, a null provider is
    // stored and fails when get() calls it.
    assert resolverProvider != null;
    this.resolverProvider = resolverProvider;
    assert assetsProvider != null;
    this.assetsProvider = assetsProvider;
    assert loggerFactoryProvider != null;
    this.loggerFactoryProvider = loggerFactoryProvider;
  }

  @Override
  public PieceImageFactory<TYPE> get() {
    return new PieceImageFactory<TYPE>(
        resolverProvider.get(), assetsProvider.get(), loggerFactoryProvider.get());
  }

  /**
   * This is the only way to build one, because the constructor is private.
   */
  public static <TYPE extends PieceType> dagger.internal.Factory<PieceImageFactory<TYPE>> create(
      javax.inject.Provider<NameResolver<TYPE>> resolverProvider,
      javax.inject.Provider<AssetManager> assetsProvider,
      javax.inject.Provider<LoggerFactory> loggerFactoryProvider) {
    return new PieceImageFactoryProvider<TYPE>(
        resolverProvider, assetsProvider, loggerFactoryProvider);
  }
}
