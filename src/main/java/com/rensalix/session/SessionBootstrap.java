/*
 * Collects a logger created for this class together with a game services client, a score table, a
 * game repository, the session holder and a Flags value, all in package-private final fields.
 */
package com.rensalix.session;

import com.rensalix.log.Log;
import com.rensalix.log.LoggerFactory;
import com.rensalix.repository.GameRepository;
import com.rensalix.services.GameServicesClient;
import com.rensalix.ai.ScoreTable;

public final class SessionBootstrap {
    final Log logger;
    final GameServicesClient scores;
    final ScoreTable scoreTable;
    final GameRepository gameRepository;
    final SessionHolder sessionHolder;
    final Flags flags;

    public SessionBootstrap(LoggerFactory loggerFactory, GameServicesClient scores, ScoreTable scoreTable, GameRepository gameRepository, SessionHolder sessionHolder, Flags flags) {
        this.logger = loggerFactory.create(getClass());
        this.scores = scores;
        this.scoreTable = scoreTable;
        this.gameRepository = gameRepository;
        this.sessionHolder = sessionHolder;
        this.flags = flags;
    }

    /**
     * Flags has a single constructor, which always sets enabled to true.
     */
    public static final class Flags {
        final boolean enabled;

        public Flags() {
            this.enabled = true;
        }
    }
}
