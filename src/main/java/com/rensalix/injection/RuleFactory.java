/*
 * Dagger factory that supplies the MoveSink for Connect Four piece moves as a newly constructed
 * NoOpMoveSink on each get() call.
 */
package com.rensalix.injection;

import com.rensalix.session.NoOpMoveSink;
import com.rensalix.session.MoveSink;
import com.rensalix.serializable.connectfour.models.ConnectFourPieceMove;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RuleFactory implements Factory<MoveSink<ConnectFourPieceMove>> {
  private final GameModule module;

  private RuleFactory(GameModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public MoveSink<ConnectFourPieceMove> get() {
    // A new concrete object means no provider is involved and the null check cannot fail.
    return Preconditions.<MoveSink<ConnectFourPieceMove>>checkNotNull(new NoOpMoveSink(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MoveSink<ConnectFourPieceMove>> create(GameModule module) {
    return new RuleFactory(module);
  }
}
