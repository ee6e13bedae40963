package com.rensalix.ai.minimax.iterative;

import com.rensalix.ai.minimax.core.Evaluator;
import com.rensalix.log.Log;
import com.rensalix.log.LoggerFactory;

/**
 * The evaluator that runs each pass of an iterative deepening search, and its log.
 */
public final class SearchEngine {
    public final Log log;
    public final Evaluator evaluator;

    public SearchEngine(LoggerFactory loggerFactory, Evaluator evaluator) {
        this.log = loggerFactory.create(getClass());
        this.evaluator = evaluator;
    }
}
