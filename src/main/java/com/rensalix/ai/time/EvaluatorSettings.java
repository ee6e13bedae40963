package com.rensalix.ai.time;

/**
 * How much of its clock the computer may spend on one move.
 */
public final class EvaluatorSettings {
    /**
     * The most a move may take, and what it may take without a time limit.
     */
    public final long maxMoveMillis = 5000;
    /**
     * The clock is shared out as if this many moves were still to come.
     */
    public final int movesToGo = 15;
    /**
     * The least a move is given, however little time is left.
     */
    public final long minMoveMillis = 100;
}
