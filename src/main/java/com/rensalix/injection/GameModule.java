/*
 * Fixes the generic base module's type parameters to Connect Four's player side, move and result
 * types.
 */
package com.rensalix.injection;

import com.rensalix.connectfour.state.NewPieceResult;
import com.rensalix.connectfour.state.PlayerSide;
import com.rensalix.serializable.connectfour.models.ConnectFourPieceMove;

public final class GameModule extends com.rensalix.di.GameModule<PlayerSide, ConnectFourPieceMove, NewPieceResult> {
}
