/*
 * Joins the Connect Four board, the computer player and its move-chooser factory by calling their
 * factories and providers directly. All of them share one GameModule and one logger provider.
 * Fields are set in declaration order: board is built first, and the scoreboard factory for
 * controller is handed a lambda that returns that same board instance. play feeds a string of
 * column digits to controller one move at a time.
 */
package com.rensalix.connectfour;

import com.rensalix.ai.AiMoveChooserFactoryProvider;
import com.rensalix.ai.MoveChooserFactory;
import com.rensalix.connectfour.ai.ConnectFourMoveSpaceFactory;
import com.rensalix.connectfour.ai.DifficultySettingsFactory;
import com.rensalix.connectfour.ai.MoveGeneratorFactory;
import com.rensalix.connectfour.board.ConnectFourBoard;
import com.rensalix.connectfour.board.ConnectFourBoardProvider;
import com.rensalix.connectfour.bot.ConnectFourAiPlayer;
import com.rensalix.connectfour.bot.ConnectFourAiPlayerProvider;
import com.rensalix.injection.ActionQueueFactory;
import com.rensalix.injection.BoardEngineFactory;
import com.rensalix.injection.ConnectFourBoardFactory;
import com.rensalix.injection.DimensionFactory;
import com.rensalix.injection.GameModule;
import com.rensalix.injection.MoveValidatorFactory;
import com.rensalix.injection.PlayerFactory;
import com.rensalix.injection.ScoreboardFactory;
import com.rensalix.log.LoggerFactory;
import com.rensalix.log.LoggerFactoryProvider;
import com.rensalix.serializable.connectfour.models.ConnectFourPieceMove;

import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * The rules and the computer player, joined by their factories as the program joins them.
 */
final class RulesGraph {
    /**
     * Every factory below is created from this one module.
     */
    final GameModule module = new GameModule();
    /**
     * The provider comes back untyped and is cast to the logger type that the providers below
     * expect.
     */
    @SuppressWarnings("unchecked")
    final Provider<LoggerFactory> logger = (Provider) LoggerFactoryProvider.provider();
    /**
     * Declared before controller, so it is already assigned when the scoreboard lambda reads it.
     */
    final ConnectFourBoard board =
            ConnectFourBoardProvider.provider(logger, DimensionFactory.create(module)).get();
    /**
     * The no-op members injector means the player gets no field injection beyond its constructor
     * arguments.
     */
    final ConnectFourAiPlayer controller = ConnectFourAiPlayerProvider.provider(
            MembersInjectors.<ConnectFourAiPlayer>noOp(), logger,
            ScoreboardFactory.create(module, () -> board)).get();
    /**
     * The chooser factory is assembled from the engine, board, player and validator factories,
     * each taking its own settings, generator or move-space factory.
     */
    final MoveChooserFactory<ConnectFourPieceMove> choosers = ActionQueueFactory.create(module,
            AiMoveChooserFactoryProvider.create(logger,
                    BoardEngineFactory.create(module, DifficultySettingsFactory.create()),
                    ConnectFourBoardFactory.create(module),
                    PlayerFactory.create(module, MoveGeneratorFactory.create()),
                    MoveValidatorFactory.create(module, ConnectFourMoveSpaceFactory.create()))).get();

    /** Plays the columns in turn; returns false at the first move that is refused. */
    boolean play(String columns) {
        // Each character is one move, so only columns 0 to 9 can be written.
        for (char c : columns.toCharArray()) {
            // c - '0' turns a digit into its column, e.g. '3' gives 3. A null result from makeMove
            // counts as a refusal. Moves before the refused one stay played.
            if (controller.makeMove(ConnectFourPieceMove.create(c - '0')) == null) {
                return false;
            }
        }
        return true;
    }
}
