/*
 * Maps the computer's difficulty to a point value through one stateless shared instance, which
 * ScoreTableFactory hands out via getInstance.
 */
package com.rensalix.injection;

import com.rensalix.ai.ScoreTable;
import com.rensalix.serializable.settings.AIDifficulty;

final class DifficultyScoreTable implements ScoreTable {

  private static final DifficultyScoreTable INSTANCE = new DifficultyScoreTable();

  /**
   * Private so that INSTANCE stays the only object, and getInstance returns that same object on
   * every call.
   */
  private DifficultyScoreTable() {
  }

  /**
   * EASY 1, MEDIUM 3, HARD 5; any other difficulty earns 7. A null difficulty throws
   * NullPointerException from the switch.
   */
  @Override public final int pointsFor(AIDifficulty difficulty) {
    int points;
    switch (difficulty) {
      case EASY:
        points = 1;
        break;
      case MEDIUM:
        points = 3;
        break;
      case HARD:
        points = 5;
        break;
      default:
        points = 7;
        break;
    }
    return points;
  }

  public static ScoreTable getInstance() {
    return INSTANCE;
  }
}
