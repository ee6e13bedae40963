package com.rensalix.injection;

import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.settings.TimeConstraints;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DefaultSettingsFactory implements Factory<TwoPlayerBoardGameSettings> {
  private final GameModule module;

  private DefaultSettingsFactory(GameModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public TwoPlayerBoardGameSettings get() {
    // The defaults are onePlayer with GameSide.FIRST, MEDIUM difficulty and TIME_10. MEDIUM maps
    // to 3 points a win in DifficultyScoreTable. A new settings object is returned each
    // call.
    return Preconditions.<TwoPlayerBoardGameSettings>checkNotNull(TwoPlayerBoardGameSettings.onePlayer(GameSide.FIRST, AIDifficulty.MEDIUM, TimeConstraints.TIME_10), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TwoPlayerBoardGameSettings> create(GameModule module) {
    return new DefaultSettingsFactory(module);
  }
}
