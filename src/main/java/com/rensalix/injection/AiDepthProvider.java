package com.rensalix.injection;

import com.rensalix.ai.FallbackChance;
import com.rensalix.serializable.settings.AIDifficulty;

final class AiDepthProvider implements FallbackChance {

  private static final AiDepthProvider INSTANCE = new AiDepthProvider();

  private AiDepthProvider() {
  }

  /**
   * EASY 1, MEDIUM 3, HARD 5; any other difficulty falls to 7 percent. A null difficulty throws
   * NullPointerException from the switch.
   */
  @Override public final int chancePercent(AIDifficulty difficulty) {
    int percent;
    switch (difficulty) {
      case EASY:
        percent = 1;
        break;
      case MEDIUM:
        percent = 3;
        break;
      case HARD:
        percent = 5;
        break;
      default:
        percent = 7;
        break;
    }
    return percent;
  }

  public static FallbackChance getInstance() {
    return INSTANCE;
  }
}
