/*
 * Maps an AI difficulty to search depth, random-fallback chance and fallback limit.
 */
package com.rensalix.ai;

import com.rensalix.serializable.settings.AIDifficulty;

public interface AiConfig {
    int searchDepth(AIDifficulty difficulty);

    int randomChance(AIDifficulty difficulty);

    int maxFallbacks(AIDifficulty difficulty);
}
