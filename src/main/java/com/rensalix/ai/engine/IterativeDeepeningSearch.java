/*
 * Chooses a move by running an alpha-beta search at increasing depths, keeping the best move of
 * the last pass that finished within the time budget. The SearchEvaluator adjusts the depth and
 * converts the board into a GameState, TimeBudget turns the side's time profile into a millisecond
 * budget, and SearchEngine supplies the Evaluator and log used for each pass. Each pass after the
 * first is handed the previous pass's move list. When a time limit is configured, the method
 * sleeps so that the whole call lasts at least that long.
 */
package com.rensalix.ai.engine;

import com.google.common.base.Optional;
import com.rensalix.ai.MoveChooser;
import com.rensalix.ai.SearchConfig;
import com.rensalix.ai.minimax.SearchResult;
import com.rensalix.ai.minimax.core.Evaluator;
import com.rensalix.ai.minimax.core.SearchOutcome;
import com.rensalix.ai.minimax.core.SearchRequest;
import com.rensalix.ai.minimax.core.SearchState;
import com.rensalix.ai.minimax.iterative.SearchEngine;
import com.rensalix.ai.minimax.iterative.SearchParams;
import com.rensalix.ai.model.GameState;
import com.rensalix.ai.model.Move;
import com.rensalix.ai.moves.MoveGenerator;
import com.rensalix.ai.time.TimeBudget;
import com.rensalix.ai.time.TimeBudgetCalculator;
import com.rensalix.controller.BoardGameView;
import com.rensalix.log.LoggerFactory;
import com.rensalix.util.RandomUtil;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.timecontrol.TimeProfile;
import com.rensalix.thread.ThreadUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Uses
 * <a href="http://en.wikipedia.org/wiki/Iterative_deepening_depth-first_search">
 * iterative deepening search</a> to enforce time limits with <a href="http://en.wikipedia.org/wiki/Alpha-beta_pruning">
 * alpha-beta pruning</a>
 */
public final class IterativeDeepeningSearch<M extends PieceMove> implements MoveChooser<M> {
    /**
     * Created per instance around a new Evaluator; its evaluator and log serve every pass of every
     * choose call.
     */
    private final SearchEngine engine;
    private final MoveGenerator moveGenerator;
    private final MoveChooser<M> moveChooser;
    private final SearchEvaluator<M> evaluator;
    private final SearchConfig config;
    private final TimeBudget timeBudget;

    public IterativeDeepeningSearch(LoggerFactory loggerFactory, MoveGenerator moveGenerator,
                                    MoveChooser<M> moveChooser, SearchEvaluator<M> evaluator, SearchConfig config) {
        this.engine = new SearchEngine(loggerFactory, new Evaluator());
        this.moveGenerator = moveGenerator;
        this.moveChooser = moveChooser;
        this.evaluator = evaluator;
        this.config = config;
        this.timeBudget = new TimeBudgetCalculator(config.evaluatorSettings);
    }

    @Override
    public final M choose(BoardGameView<?, ?, ?> board, GameSide side, TimeProfile profile) {
        // The evaluator may change the configured depth for this board; the adjusted value is what
        // SearchParams receives as the maximum depth.
        final int maxDepth = evaluator.adjustDepth(board, config.depth);
        final GameState state = evaluator.toGameState(board);
        // Millisecond budget for this move, computed from the side and its time profile; the loop
        // draws it down after each pass.
        final long budgetMillis = timeBudget.remainingMillis(side, profile);
        final SearchParams params = new SearchParams(state, budgetMillis, Optional.<MoveGenerator>of(moveGenerator),
                maxDepth, config.timeLimit);

        long startMillis = System.currentTimeMillis();

        // With deepenByTwo set, depths run 1, 3, 5 and so on; otherwise 1, 2, 3 and so on, up to
        // maxDepth.
        final int depthStep = params.deepenByTwo ? 2 : 1;
        long remainingMillis = params.budgetMillis;
        long beginMillis = startMillis;

        // score holds the best move's value from the last accepted pass; if maxDepth is below 1
        // the loop never runs, and best stays null with score 0.
        int score = 0;
        Move best = null;
        List<Move> moves = null;
        int depth;

        SearchEngine searchEngine = engine;

        for (depth = 1; depth <= params.maxDepth; depth += depthStep) {
            // moves is null on the first pass, so both this log line and the seeded move list only
            // apply from the second pass on.
            if (moves != null) {
                searchEngine.log.log("Depth %d, possible moves: %d", depth, moves.size());
            }

            final Evaluator moveEvaluator = searchEngine.evaluator;
            final SearchRequest request = new SearchRequest(params.state, remainingMillis,
                    params.moveGenerator, depth, Optional.<List<Move>>fromNullable(moves));
            final SearchState searchState = new SearchState(request);

            // Bounds of minus and plus one billion give an open alpha-beta window for the pass;
            // the results are read back from searchState afterwards.
            moveEvaluator.search(searchState, request.depth - 1, -1000000000, 1000000000);

            final SearchOutcome outcome = new SearchOutcome(
                    searchState.bestMove,
                    searchState.bestScore,
                    searchState.moves,
                    searchState.nodes,
                    searchState.timedOut
            );

            // A pass that overruns is discarded and the previous depth's best move is kept. Its
            // score from that depth is written back. The first pass is kept even when it overruns,
            // so that a move is always chosen.
            remainingMillis -= System.currentTimeMillis() - beginMillis;
            // Example: with 500 ms left, a depth-3 pass that takes 600 ms leaves -100, so the
            // depth-2 move is returned with its depth-2 score.
            if (best != null && (remainingMillis <= 0 || outcome.timedOut)) {
                searchEngine.log.log("AI runout of time to think at depth %d", depth);
                best.setValue(score);
                break;
            }

            // Resets the pass clock only for accepted passes; the next subtraction then covers
            // this iteration's bookkeeping plus the next search.
            beginMillis = System.currentTimeMillis();

            moves = outcome.moves;
            best = outcome.best;
            // A single legal move ends the loop at once, since deeper passes cannot change it;
            // score is left at the previous pass's value, or 0 on the first pass.
            if (moves.size() == 1) {
                break;
            }

            score = best.getValue();
            searchEngine.log.log("Best score at depth %d: %d", depth, score);
            searchEngine.log.log("Best move at depth %d: %s", depth, best.toString());

            // Moves tied with the best score are gathered and one is picked at random; the scan
            // stops at the first move scoring below the best, so moves must be ordered best-first.
            // Example: scores 50, 50, 30, 50 with best 50 collect only the first two.
            if (params.randomizeTop && moves.size() > 1) {
                // Skip non-top moves
                final List<Move> topMoves = new ArrayList<Move>();
                for (Move move : moves) {
                    if (score - move.getValue() > 0) {
                        break;
                    }
                    topMoves.add(move);
                }
                best = RandomUtil.<Move>pickRandom(topMoves);
            }
        }
        // Pads the call with a sleep when a time limit is set, so the move is not returned before
        // timeLimitMillis() has elapsed since the start.
        long elapsedMillis = System.currentTimeMillis() - startMillis;
        if (params.timeLimit.isPresent() && elapsedMillis < params.timeLimitMillis()) {
            ThreadUtil.sleep(params.timeLimitMillis() - elapsedMillis);
        }
        // The unchecked cast treats the search's Move as M; the SearchResult wraps best and score,
        // and only its move is returned.
        return (M) new SearchResult(best, score).move;
    }

}
