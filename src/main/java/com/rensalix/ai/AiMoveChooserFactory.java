/*
 * Builds move choosers for a given difficulty: a time-limited iterative deepening search wrapped
 * in a FallbackMoveChooser whose fallback is the primary chooser carried in by
 * PrimaryChooserHolder. That same primary chooser instance is also handed to the search's
 * constructor, so both layers share it. Depth, random chance and fallback cap are read from
 * AiConfig on every call, so no difficulty-specific state is kept here.
 */
package com.rensalix.ai;

import com.google.common.base.Optional;
import com.rensalix.ai.engine.IterativeDeepeningSearch;
import com.rensalix.ai.engine.SearchEvaluator;
import com.rensalix.ai.moves.MoveGenerator;
import com.rensalix.ai.time.EvaluatorSettings;
import com.rensalix.log.LoggerFactory;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.settings.AIDifficulty;

/**
 * Time controlled search with a fall-back on exception and random condition.
 */
public final class AiMoveChooserFactory<MOVE extends PieceMove>
        implements MoveChooserFactory<MOVE> {
    private final LoggerFactory logFactory;
    private final AiConfig config;
    private final MoveChooser<MOVE> primaryChooser;
    private final MoveGenerator moveGenerator;
    private final SearchEvaluator<MOVE> searchEvaluator;

    public AiMoveChooserFactory(
            LoggerFactory logFactory,
            AiConfig config,
            PrimaryChooserHolder<MOVE> primaryHolder,
            MoveGenerator moveGenerator,
            SearchEvaluator<MOVE> searchEvaluator) {
        this.logFactory = logFactory;
        this.config = config;
        this.primaryChooser = primaryHolder.primary;
        this.moveGenerator = moveGenerator;
        this.searchEvaluator = searchEvaluator;
    }

    /**
     * Each call builds a new search with the difficulty's depth and a fixed time limit value of
     * 200, handed on through SearchConfig.
     */
    public final MoveChooser<MOVE> createSearch(AIDifficulty difficulty) {
        final SearchConfig searchConfig = new SearchConfig(config.searchDepth(difficulty),
                Optional.of(200L), new EvaluatorSettings());
        return new IterativeDeepeningSearch<MOVE>(logFactory, moveGenerator,
                primaryChooser, searchEvaluator, searchConfig);
    }

    @Override
    public final MoveChooser<MOVE> create(AIDifficulty difficulty) {
        // A new FallbackMoveChooser is made per call, so its fallback counter starts at zero for
        // every chooser this factory creates.
        final MoveChooser<MOVE> searchChooser = createSearch(difficulty);
        return new FallbackMoveChooser<MOVE>(logFactory, searchChooser, primaryChooser, config.randomChance(difficulty),
                config.maxFallbacks(difficulty));
    }

    /**
     * Carries the primary chooser into the factory constructor, which reads its package-private
     * field once.
     */
    public static final class PrimaryChooserHolder<MOVE extends PieceMove> {
        final MoveChooser<MOVE> primary;

        public PrimaryChooserHolder(MoveChooser<MOVE> primary) {
            this.primary = primary;
        }
    }
}
