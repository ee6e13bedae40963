package com.rensalix.ai.score;

public final class ScoreUtil {
    /**
     * The value of a move that completes four in a row.
     */
    public static final int WIN = 1000000;

    private ScoreUtil() {
    }

    public static boolean isWinning(int score) {
        return score >= WIN;
    }
}
