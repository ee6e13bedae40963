/*
 * Dagger factory that returns a newly constructed FlipConfig on every get() call.
 */
package com.rensalix.injection;

import com.rensalix.flip.FlipMapper.FlipConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AssetRegistryFactory implements Factory<FlipConfig> {
  private final GameModule module;

  private AssetRegistryFactory(GameModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public FlipConfig get() {
    // A constructor result is never null, so this check cannot throw; callers each receive their
    // own FlipConfig.
    return Preconditions.<FlipConfig>checkNotNull(new FlipConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FlipConfig> create(GameModule module) {
    return new AssetRegistryFactory(module);
  }
}
