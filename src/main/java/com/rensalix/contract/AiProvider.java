package com.rensalix.contract;

import com.rensalix.player.MoveUpdate;

/**
 * Exposes a MoveUpdate through getAi for callers that need one.
 */
public interface AiProvider {

    MoveUpdate getAi();
}
