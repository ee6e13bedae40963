package com.rensalix.sprite;

import com.badlogic.gdx.assets.AssetManager;
import com.rensalix.log.LoggerFactory;
import com.rensalix.placement.PieceType;
import com.rensalix.sprite.PieceImage.PieceImageFactory;

/**
 * Each a() call builds a new PieceImageFactory and pulls a fresh value from all three providers.
 * Nothing is cached between calls.
 */
public final class PieceImageFactoryProvider<TYPE extends PieceType> implements a.a.c_2<PieceImageFactory<TYPE>> {
  private final javax.a.a_2<NameResolver<TYPE>> resolverProvider;

  private final javax.a.a_2<AssetManager> assetsProvider;

  private final javax.a.a_2<LoggerFactory> loggerFactoryProvider;

  private PieceImageFactoryProvider(
      javax.a.a_2<NameResolver<TYPE>> resolverProvider,
      javax.a.a_2<AssetManager> assetsProvider,
      javax.a.a_2<LoggerFactory> loggerFactoryProvider) {
    // The asserts only run when the JVM has assertions enabled. Without them, a null provider is
    // stored and fails when a() calls it.
    assert resolverProvider != null;
    this.resolverProvider = resolverProvider;
    assert assetsProvider != null;
    this.assetsProvider = assetsProvider;
    assert loggerFactoryProvider != null;
    this.loggerFactoryProvider = loggerFactoryProvider;
  }

  @Override
  public PieceImageFactory<TYPE> a() {
    return new PieceImageFactory<TYPE>(
        resolverProvider.a(), assetsProvider.a(), loggerFactoryProvider.a());
  }

  /**
   * This is the only way to build one, because the constructor is private.
   */
  public static <TYPE extends PieceType> a.a.c_2<PieceImageFactory<TYPE>> create(
      javax.a.a_2<NameResolver<TYPE>> resolverProvider,
      javax.a.a_2<AssetManager> assetsProvider,
      javax.a.a_2<LoggerFactory> loggerFactoryProvider) {
    return new PieceImageFactoryProvider<TYPE>(
        resolverProvider, assetsProvider, loggerFactoryProvider);
  }
}
