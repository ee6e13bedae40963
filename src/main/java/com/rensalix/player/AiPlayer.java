/*
 * Runs a computer opponent off the calling thread. requestMove stops any search still running and
 * submits a ThinkTask to the worker executor. That task asks moveGenerator for a move and hands
 * it, or its failure, to callbackExecutor, where MoveApplyTask checks the move with a validator
 * taken from validatorProvider. cancelThinking interrupts the submitted task through its Future.
 */
package com.rensalix.player;

import com.rensalix.controller.BoardGameView;
import com.rensalix.ai.MoveChooser;
import com.rensalix.log.Log;
import com.rensalix.log.LoggerFactory;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.timecontrol.TimeProfile;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

import javax.inject.Provider;

public final class AiPlayer<MOVE extends PieceMove> extends Player {

    /**
     * Package-private, like moveGenerator, validatorProvider and callbackExecutor, because
     * ThinkTask and MoveApplyTask in this package read them directly.
     */
    final Log logger;
    final MoveChooser<MOVE> moveGenerator;
    final Provider<MoveValidator<MOVE>> validatorProvider;
    private final ExecutorService executor;
    /**
     * Future of the latest submitted search, written only by requestMove; while it is still null,
     * cancelThinking does nothing.
     */
    private Future<?> pendingTask;
    final Executor callbackExecutor;

    public AiPlayer(final LoggerFactory loggerFactory, final ExecutorService executor,
            final Executor callbackExecutor, Provider<MoveValidator<MOVE>> validatorProvider,
            final GameSide side, final String gameId, final MoveChooser<MOVE> moveGenerator) {
        super(side, gameId);
        logger = loggerFactory.create(getClass());
        this.moveGenerator = moveGenerator;
        this.executor = executor;
        this.callbackExecutor = callbackExecutor;
        this.validatorProvider = validatorProvider;
    }

    @Override
    public final void requestMove(final String gameId, final BoardGameView<?, ?, ?> state, final TimeProfile profile) {
        // Cancelling first leaves at most one search from this player live; the interrupted one
        // sees its flag and hands nothing on.
        cancelThinking();
        pendingTask = executor.submit(ThinkTask.create(this, state, profile, gameId));
    }

    @Override
    public final void onGameFinished() {
    }

    @Override
    public final void cancelThinking() {
        if (pendingTask != null) {
            logger.log("Stop AI player's thinking for game id %s", gameId);
            // Passing true interrupts the worker thread if the search has started; a task that has
            // not started yet will not run at all.
            pendingTask.cancel(true);
        }
    }

    /**
     * Groups the first four constructor arguments of AiPlayer, none of which depend on the side,
     * game id or move chooser.
     */
    public static final class AiPlayerDependencies<MOVE extends PieceMove> {
        public final LoggerFactory loggerFactory;
        public final ExecutorService executor;
        public final Executor callbackExecutor;
        public final Provider<MoveValidator<MOVE>> validatorProvider;

        public AiPlayerDependencies(
                final LoggerFactory loggerFactory, final ExecutorService executor,
                final Executor callbackExecutor, final Provider<MoveValidator<MOVE>> validatorProvider) {
            this.loggerFactory = loggerFactory;
            this.executor = executor;
            this.callbackExecutor = callbackExecutor;
            this.validatorProvider = validatorProvider;
        }
    }
}
