package com.rensalix.injection;

import com.rensalix.ai.FallbackChance;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AiDepthFactory implements Factory<FallbackChance>{
  private final GameModule module;

  private AiDepthFactory(GameModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public FallbackChance get() {
    // Always hands out the one shared AiDepthProvider; the null check cannot fail on that
    // instance.
    return Preconditions.<FallbackChance>checkNotNull(AiDepthProvider.getInstance(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FallbackChance> create(GameModule module) {
    return new AiDepthFactory(module);
  }
}
