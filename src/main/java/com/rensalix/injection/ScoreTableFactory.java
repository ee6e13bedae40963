package com.rensalix.injection;

import com.rensalix.ai.ScoreTable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScoreTableFactory implements Factory<ScoreTable>{
  private final GameModule module;

  private ScoreTableFactory(GameModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ScoreTable get() {
    // Always hands out the one shared DifficultyScoreTable; the null check cannot fail on that
    // instance.
    return Preconditions.<ScoreTable>checkNotNull(DifficultyScoreTable.getInstance(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ScoreTable> create(GameModule module) {
    return new ScoreTableFactory(module);
  }
}
