/*
 * Dagger factory that binds the Component interface to DefaultComponent by returning the injected
 * provider's instance on each get() call.
 */
package com.rensalix.injection;

import com.rensalix.board3.Component;
import com.rensalix.board3.DefaultComponent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ControllerFactory implements Factory<Component> {
  private final GameModule module;

  private final Provider<DefaultComponent> providerProvider;

  // Null checks here run only with assertions enabled.
  private ControllerFactory(GameModule module, Provider<DefaultComponent> providerProvider) {
    assert module != null;
    this.module = module;
    assert providerProvider != null;
    this.providerProvider = providerProvider;
  }

  @Override
  public Component get() {
    // Sharing of the component follows the provider's scope; a null result throws
    // NullPointerException with the message below.
    return Preconditions.<Component>checkNotNull(providerProvider.get(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Component> create(
      GameModule module, Provider<DefaultComponent> providerProvider) {
    return new ControllerFactory(module, providerProvider);
  }
}
