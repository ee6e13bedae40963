/*
 * Dagger factory that binds MoveChooserFactory for Connect Four piece moves to the AI-backed
 * implementation, returning whatever the injected AiMoveChooserFactory provider yields.
 */
package com.rensalix.injection;

import com.rensalix.ai.AiMoveChooserFactory;
import com.rensalix.ai.MoveChooserFactory;
import com.rensalix.serializable.connectfour.models.ConnectFourPieceMove;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActionQueueFactory implements Factory<MoveChooserFactory<ConnectFourPieceMove>> {
  private final GameModule module;

  private final Provider<AiMoveChooserFactory<ConnectFourPieceMove>> providerProvider;

  // The asserts only run when the JVM enables assertions; otherwise a null provider is stored and
  // fails only when get() is called.
  private ActionQueueFactory(GameModule module, Provider<AiMoveChooserFactory<ConnectFourPieceMove>> providerProvider) {
    assert module != null;
    this.module = module;
    assert providerProvider != null;
    this.providerProvider = providerProvider;
  }

  @Override
  public MoveChooserFactory<ConnectFourPieceMove> get() {
    // The provider is asked on every call, so instance sharing follows its scope; a null result
    // throws NullPointerException with this message.
    return Preconditions.<MoveChooserFactory<ConnectFourPieceMove>>checkNotNull(providerProvider.get(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MoveChooserFactory<ConnectFourPieceMove>> create(
      GameModule module, Provider<AiMoveChooserFactory<ConnectFourPieceMove>> providerProvider) {
    return new ActionQueueFactory(module, providerProvider);
  }
}
