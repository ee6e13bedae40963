/*
 * Dagger factory that binds ListenerRegistry to ConnectFourSideNames, returning the injected
 * provider's instance from each get() call.
 */
package com.rensalix.injection;

import com.rensalix.connectfour.text.ConnectFourSideNames;
import com.rensalix.listener.ListenerRegistry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScoreFactory implements Factory<ListenerRegistry> {
  private final GameModule module;

  private final Provider<ConnectFourSideNames> providerProvider;

  // The asserts reject null arguments only when assertions are enabled at runtime.
  private ScoreFactory(GameModule module, Provider<ConnectFourSideNames> providerProvider) {
    assert module != null;
    this.module = module;
    assert providerProvider != null;
    this.providerProvider = providerProvider;
  }

  @Override
  public ListenerRegistry get() {
    // Whether one registry is shared depends on the provider's scope; a null result throws
    // NullPointerException with this message.
    return Preconditions.<ListenerRegistry>checkNotNull(providerProvider.get(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ListenerRegistry> create(
      GameModule module, Provider<ConnectFourSideNames> providerProvider) {
    return new ScoreFactory(module, providerProvider);
  }
}
