/*
 * Dagger factory that supplies the TypeMarker for player sides from the DefaultRuleHolder
 * singleton.
 */
package com.rensalix.injection;

import com.rensalix.connectfour.state.PlayerSide;
import com.rensalix.board3.TypeMarker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NullHandlerFactory implements Factory<TypeMarker<PlayerSide>> {
  private final GameModule module;

  private NullHandlerFactory(GameModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public TypeMarker<PlayerSide> get() {
    // getInstance returns a raw TypeMarker, so every call yields the same single object and the
    // unchecked suppression covers its use as TypeMarker<PlayerSide>.
    return Preconditions.<TypeMarker<PlayerSide>>checkNotNull(DefaultRuleHolder.getInstance(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TypeMarker<PlayerSide>> create(GameModule module) {
    return new NullHandlerFactory(module);
  }
}
