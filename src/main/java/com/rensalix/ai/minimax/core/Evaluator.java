package com.rensalix.ai.minimax.core;

import com.rensalix.ai.model.GameState;
import com.rensalix.ai.model.Move;
import com.rensalix.ai.score.ScoreUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Negamax search with alpha-beta pruning. Each generated move carries its value from the view of
 * the side that makes it, which serves as the score at the last ply; a winning value ends a line.
 */
public final class Evaluator {
    private static final Comparator<Move> BEST_FIRST = new Comparator<Move>() {
        @Override
        public int compare(Move a, Move b) {
            return Integer.compare(b.getValue(), a.getValue());
        }
    };

    /**
     * Scores every root move of the request below depth further plies and records them in the
     * search state, best first. Root moves get the full window, so their scores are exact and
     * equal scores are equally good. Returns the best score.
     */
    public int search(SearchState searchState, int depth, int alpha, int beta) {
        SearchRequest request = searchState.request;
        List<Move> moves = new ArrayList<>(request.previousOrderedMoves.isPresent()
                ? request.previousOrderedMoves.get() : request.generateMoves());
        Collections.sort(moves, BEST_FIRST);
        List<Move> scored = new ArrayList<>();
        for (Move move : moves) {
            if (!scored.isEmpty() && searchState.isTimeUp()) {
                break;
            }
            int score = ScoreUtil.isWinning(move.getValue()) || depth <= 0
                    ? move.getValue() : -negamax(searchState, move, depth, -beta, -alpha);
            move.setValue(score);
            scored.add(move);
        }
        Collections.sort(scored, BEST_FIRST);
        searchState.moves = scored;
        searchState.bestMove = scored.isEmpty() ? null : scored.get(0);
        searchState.bestScore = scored.isEmpty() ? 0 : scored.get(0).getValue();
        return searchState.bestScore;
    }

    /**
     * Plays the move, then returns the best score for the side to move after it.
     */
    private int negamax(SearchState searchState, Move played, int depth, int alpha, int beta) {
        GameState state = searchState.request.state;
        searchState.nodes++;
        state.play(played);
        try {
            List<Move> moves = new ArrayList<>(searchState.request.generateMoves());
            if (moves.isEmpty()) {
                return 0;
            }
            Collections.sort(moves, BEST_FIRST);
            int best = Integer.MIN_VALUE + 1;
            for (Move move : moves) {
                if (searchState.isTimeUp()) {
                    break;
                }
                int value = move.getValue();
                int score = ScoreUtil.isWinning(value) || depth <= 1 ? value
                        : -negamax(searchState, move, depth - 1, -beta, -alpha);
                best = Math.max(best, score);
                alpha = Math.max(alpha, score);
                if (alpha >= beta) {
                    break;
                }
            }
            return best;
        } finally {
            state.undo();
        }
    }
}
