/*
 * Answers per-side questions for the controller from the session held by the SessionHolder. It
 * builds a Player for a side and reports the AI difficulty and a human's best AI score. It also
 * reads player ids from a finished game's result and picks the Player for the side named by the
 * side provider. Each query reads the session again, so answers follow the session the holder has
 * at call time. createPlayer instead uses the settings and game id passed to it.
 */
package com.rensalix.session;

import com.rensalix.contract.PlayerInfo;
import com.rensalix.player.AiPlayer;
import com.rensalix.player.NetworkPlayer;
import com.rensalix.player.NetworkPlayerDependencies;
import com.rensalix.player.NoOpPlayer;
import com.rensalix.player.Player;
import com.rensalix.player.PlayerType;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.services.GameServiceIds;
import com.rensalix.services.GameServicesClient;
import com.rensalix.ai.MoveChooser;
import com.rensalix.ai.MoveChooserFactory;

import java.util.List;

/**
 * Helps the controller to fetch related info on the current running side.
 */
public final class PlayerInfoHelper<MOVE extends PieceMove> {

    private final SessionHolder gameState;
    private final MoveChooserFactory<MOVE> strategyFactory;
    private final NetworkPlayerDependencies aiPlayers;
    private final AiPlayer.AiPlayerDependencies<MOVE> aiFactory;
    private final PlayerInfo sideProvider;
    private final GameServicesClient resources;

    public PlayerInfoHelper(SessionHolder gameState,
                            MoveChooserFactory<MOVE> strategyFactory,
                            NetworkPlayerDependencies aiPlayers,
                            AiPlayer.AiPlayerDependencies<MOVE> aiFactory,
                            PlayerInfo sideProvider,
                            GameServicesClient resources) {
        this.gameState = gameState;
        this.strategyFactory = strategyFactory;
        this.aiPlayers = aiPlayers;
        this.aiFactory = aiFactory;
        this.sideProvider = sideProvider;
        this.resources = resources;
    }

    /**
     * Creates a player of a specific side.
     */
    final Player createPlayer(TwoPlayerBoardGameSettings settings, String gameId, GameSide side) {
        // The player type is an int compared with PlayerType constants; each branch builds a new
        // player bound to the given side and game id.
        int playerType = settings.getPlayerTypeForSide(side);
        Player player;
        if (playerType == PlayerType.HUMAN) {
            player = new NoOpPlayer(side, gameId);
        } else if (playerType == PlayerType.AI) {
            // The chooser is made from the settings' single difficulty, not a per-side value, so
            // both AI sides of one game would get the same level.
            MoveChooser<MOVE> chooser = strategyFactory.create(settings.getDifficulty());
            AiPlayer.AiPlayerDependencies<MOVE> aiDependencies = aiFactory;
            player = new AiPlayer<>(aiDependencies.loggerFactory, aiDependencies.executor, aiDependencies.callbackExecutor, aiDependencies.validatorProvider, side, gameId, chooser);
        } else if (playerType == PlayerType.NETWORK) {
            NetworkPlayerDependencies networkDependencies = aiPlayers;
            // Each network dependency is fetched from its provider here, so every new network
            // player gets what the providers yield when it is created.
            player = new NetworkPlayer(
                    networkDependencies.loggerFactoryProvider.get(), 
                    networkDependencies.sinkProvider.get(), 
                    networkDependencies.moveNotationProvider.get(), 
                    networkDependencies.gameManagerProvider.get(), 
                    networkDependencies.statusProvider.get(), side, gameId);
        } else {
            // Any other type makes checkArgument throw IllegalArgumentException; the null
            // assignment only satisfies Java's definite-assignment rule.
            com.google.common.base.Preconditions.checkArgument(false, "Cannot get here");
            player = null;
        }
        return player;
    }

    /**
     * Finds the given side's difficulty.
     */
    final AIDifficulty getDifficulty(GameSide side) {
        GameSession session = gameState.getSession();
        // Any side that is not AI gets null, so callers must handle a missing difficulty.
        return session.settings.isAI(side) ? session.settings.getDifficulty() : null;
    }

    /**
     * Return the best score of the player if applicable.
     */
    final Integer getBestScore(GameSide side) {
        Integer integer = null;
        GameSession session = gameState.getSession();
        // Only ONE_PLAYER games report a score, and only for the human side; other game types, and
        // the AI side, give null.
        switch (session.settings.getType()) {
            case ONE_PLAYER:
                if (session.settings.isHuman(side)) {
                    // The long leaderboard value is cast to int to fit the Integer return type.
                    integer = (int) resources.getScore(GameServiceIds.Leaderboard.AI_SCORE);
                }
                break;
            default:
                break;
        }
        return integer;
    }

    /**
     * Returns the given username if available.
     */
    final String getFirstPlayerName() {
        String name = null;
        GameSession session = gameState.getSession();
        // Before the game finishes this returns null; afterwards it returns the first entry's
        // playerId, or null if the list is empty.
        if (session.isFinished()) {
            List<com.rensalix.player.PlayerInfo> players = session.result.players;
            if (players.size() > 0) {
                name = players.get(0).playerId;
            }
        }
        return name;
    }

    /**
     * Returns the given username if available.
     */
    final String getSecondPlayerName() {
        GameSession session = gameState.getSession();
        String name;
        if (!session.isFinished()) {
            name = null;
        } else {
            List<com.rensalix.player.PlayerInfo> players = session.result.players;
            // With fewer than two entries, the literal "+1" is returned rather than null, unlike
            // getFirstPlayerName.
            name = players.size() >= 2 ? players.get(1).playerId : "+1";
        }
        return name;
    }

    /**
     * The player of the side given by the side provider.
     */
    final Player getCurrentPlayer() {
        GameSession session = gameState.getSession();
        // Any side other than FIRST, null included, selects the second player.
        return sideProvider.getSide() == GameSide.FIRST ? session.firstPlayer : session.secondPlayer;
    }
}
