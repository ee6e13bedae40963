/*
 * Answers the contract PlayerInfo questions by reading the session holder and controller at each
 * call. The answers therefore follow the current session rather than one captured when the object
 * was built.
 */
package com.rensalix.session;

import com.rensalix.controller.BoardGameController;
import com.rensalix.placement.PieceType;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

public final class PlayerInfo<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>,
        MOVE extends PieceMove> implements com.rensalix.contract.PlayerInfo {
    private final SessionHolder holder;
    private final BoardGameController<TYPE, COORD, DIM, MOVE> controller;

    public PlayerInfo(SessionHolder holder, BoardGameController<TYPE, COORD, DIM, MOVE> controller) {
        this.holder = holder;
        this.controller = controller;
    }

    @Override
    public GameSide getSide() {
        return controller.getSide();
    }

    @Override
    public String getTurnId() {
        // Null until the session's regenerateToken has run. Like getGameId and isHuman, this
        // throws a NullPointerException if the holder has no session.
        return holder.getSession().token;
    }

    @Override
    public String getGameId() {
        return holder.getSession().gameId;
    }

    @Override
    public boolean isHuman() {
        // The side comes from the controller, so whether this counts as human depends on whose
        // side the controller reports.
        return holder.getSession().settings.isHuman(getSide());
    }
}
