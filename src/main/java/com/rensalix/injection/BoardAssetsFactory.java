/*
 * Dagger factory that returns a new KeyValue holding the two Connect Four board image file names,
 * back first and front second.
 */
package com.rensalix.injection;

import com.rensalix.board2.KeyValue;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BoardAssetsFactory implements Factory<KeyValue> {
  private final GameModule module;

  private BoardAssetsFactory(GameModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public KeyValue get() {
    // The file names are fixed literals here, so swapping in other board images means editing this
    // line.
    return Preconditions.<KeyValue>checkNotNull(new KeyValue("ConnectFourBoardBack.png", "ConnectFourBoardFront.png"), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<KeyValue> create(GameModule module) {
    return new BoardAssetsFactory(module);
  }
}
