/*
 * Dagger factory that binds the Animator for new-piece results to ConnectFourMoveAnimator,
 * returning whatever the injected provider yields on each get() call.
 */
package com.rensalix.injection;

import com.rensalix.connectfour.state.NewPieceResult;
import com.rensalix.render.Animator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GameResultFactory implements Factory<Animator<NewPieceResult>> {
  private final GameModule module;

  private final Provider<ConnectFourMoveAnimator> providerProvider;

  // These null checks happen only when the JVM runs with assertions enabled.
  private GameResultFactory(GameModule module, Provider<ConnectFourMoveAnimator> providerProvider) {
    assert module != null;
    this.module = module;
    assert providerProvider != null;
    this.providerProvider = providerProvider;
  }

  @Override
  public Animator<NewPieceResult> get() {
    // Animator instances are shared only if the provider is scoped; a null from it throws
    // NullPointerException.
    return Preconditions.<Animator<NewPieceResult>>checkNotNull(providerProvider.get(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Animator<NewPieceResult>> create(
      GameModule module, Provider<ConnectFourMoveAnimator> providerProvider) {
    return new GameResultFactory(module, providerProvider);
  }
}
