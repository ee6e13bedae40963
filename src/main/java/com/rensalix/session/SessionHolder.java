package com.rensalix.session;

import com.rensalix.contract.SettingsProvider;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;

public final class SessionHolder implements SettingsProvider {
    GameSession session;

    public GameSession getSession() {
        com.google.common.base.Preconditions.checkNotNull(session);
        return session;
    }

    @Override
    public TwoPlayerBoardGameSettings getSettings() {
        // Goes through getSession, so settings are read only after the same null check on the
        // session.
        return getSession().settings;
    }
}
