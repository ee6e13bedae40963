/*
 * Dagger factory that satisfies the AiConfig binding with the DifficultySettings instance from the
 * injected provider, so difficulty settings act as the AI configuration.
 */
package com.rensalix.injection;

import com.rensalix.ai.AiConfig;
import com.rensalix.connectfour.ai.DifficultySettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BoardEngineFactory implements Factory<AiConfig> {
  private final GameModule module;

  private final Provider<DifficultySettings> providerProvider;

  // With assertions off these checks are skipped and a null provider only fails inside get().
  private BoardEngineFactory(GameModule module, Provider<DifficultySettings> providerProvider) {
    assert module != null;
    this.module = module;
    assert providerProvider != null;
    this.providerProvider = providerProvider;
  }

  @Override
  public AiConfig get() {
    // Throws NullPointerException with the message below if the provider returns null.
    return Preconditions.<AiConfig>checkNotNull(
        providerProvider.get(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AiConfig> create(GameModule module, Provider<DifficultySettings> providerProvider) {
    return new BoardEngineFactory(module, providerProvider);
  }
}
