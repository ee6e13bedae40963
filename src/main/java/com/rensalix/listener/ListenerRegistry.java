package com.rensalix.listener;

import com.rensalix.serializable.side.GameSide;

/**
 * Display names of the sides and the text that announces a winner.
 */
public interface ListenerRegistry {
    String getSideName(GameSide side);

    String getWinnerText(GameSide side);
}
