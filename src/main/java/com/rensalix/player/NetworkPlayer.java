/*
 * Stands in for a remote opponent: it computes nothing and pushes data through a MoveSink instead.
 * When asked to move, it sends the session's snapshot carrying the current serialized game data.
 * When the game finishes, it sends the move update from statusProvider. There is no local search,
 * so cancelThinking has nothing to stop.
 */
package com.rensalix.player;

import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import com.rensalix.contract.AiProvider;
import com.rensalix.contract.SerializedData;
import com.rensalix.controller.BoardGameView;
import com.rensalix.log.Log;
import com.rensalix.log.LoggerFactory;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.timecontrol.TimeProfile;
import com.rensalix.session.SessionHolder;

@AutoFactory
public final class NetworkPlayer extends Player {

    private final Log logger;
    private final MoveSink sink;
    private final SerializedData moveNotation;
    /**
     * Source of the current session; its result field is the snapshot that requestMove sends again
     * with fresh data.
     */
    private final SessionHolder gameManager;
    private final AiProvider statusProvider;

    public NetworkPlayer(
            @Provided final LoggerFactory loggerFactory,
            @Provided final MoveSink sink,
            @Provided final SerializedData moveNotation,
            @Provided final SessionHolder gameManager,
            @Provided final AiProvider statusProvider,
            final GameSide side,
            final String gameId
    ) {
        super(side, gameId);
        logger = loggerFactory.create(getClass());
        this.moveNotation = moveNotation;
        this.sink = sink;
        this.gameManager = gameManager;
        this.statusProvider = statusProvider;
    }

    @Override
    public final void requestMove(final String gameId, final BoardGameView<?, ?, ?> state, final TimeProfile profile) {
        logger.log("Network player to move.");
        // The board state and time profile go unused. The session's match snapshot goes out with
        // moveNotation's current data.
        sink.sendGameSnapshot(gameManager.getSession().result.withData(moveNotation.getData()));
    }

    @Override
    public final void onGameFinished() {
        logger.log("Network player update game finished status.");
        // Sends the final update from statusProvider once the game ends.
        sink.sendMoveUpdate(statusProvider.getMoveUpdate());
    }

    @Override
    public final void cancelThinking() {

    }
}
