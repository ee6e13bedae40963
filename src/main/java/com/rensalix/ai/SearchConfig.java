/*
 * Final-field holder of a search's depth limit, optional time limit and evaluator settings, passed
 * from the factory into the iterative deepening search.
 */
package com.rensalix.ai;

import com.google.common.base.Optional;
import com.rensalix.ai.time.EvaluatorSettings;

public final class SearchConfig {
    public final int depth;
    public final Optional<Long> timeLimit;
    public final EvaluatorSettings evaluatorSettings;

    public SearchConfig(int depth, Optional<Long> timeLimit, EvaluatorSettings evaluatorSettings) {
        this.depth = depth;
        this.timeLimit = timeLimit;
        this.evaluatorSettings = evaluatorSettings;
    }
}
