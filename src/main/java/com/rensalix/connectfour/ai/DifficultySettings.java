/*
 * Maps each AI difficulty to a search depth, a random-move chance and a fallback count, picking
 * one of four values per setting by level.
 */
package com.rensalix.connectfour.ai;

import com.rensalix.ai.AiConfig;
import com.rensalix.serializable.settings.AIDifficulty;

public final class DifficultySettings implements AiConfig {

    @Override
    public final int searchDepth(AIDifficulty aiDifficulty) {
        // All three settings list their values in the same level order, so the level given depth 5
        // also gets chance 0 and no fallbacks, and the level given depth 1 gets 80 and 3.
        return AIDifficulty.get(aiDifficulty, 1, 2, 3, 5);
    }

    @Override
    public final int randomChance(AIDifficulty aiDifficulty) {
        return AIDifficulty.get(aiDifficulty, 80, 40, 10, 0);
    }

    @Override
    public final int maxFallbacks(AIDifficulty aiDifficulty) {
        return AIDifficulty.get(aiDifficulty, 3, 2, 1, 0);
    }
}
