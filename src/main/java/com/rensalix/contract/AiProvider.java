package com.rensalix.contract;

import com.rensalix.player.MoveUpdate;

/**
 * Exposes a MoveUpdate through getMoveUpdate for callers that need one.
 */
public interface AiProvider {

    MoveUpdate getMoveUpdate();
}
