/*
 * Bundles one session's collaborators into a single object with final fields, built by
 * GameComponentsFactory: the holder, controller, player info, clock observable, turn runner, turn
 * controller and move sink.
 */
package com.rensalix.session;

import com.rensalix.clock.GameClock;
import com.rensalix.controller.BoardGameController;
import com.rensalix.placement.PieceType;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;
import com.rensalix.observable.ObservableValue;

public final class GameComponents<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>,
        MOVE extends PieceMove> {
    public final SessionHolder holder;
    public final BoardGameController<TYPE, COORD, DIM, MOVE> controller;
    public final PlayerInfo<TYPE, COORD, DIM, MOVE> playerInfo;
    /**
     * Holds the observable rather than a clock; GameController writes its clock into this value,
     * so the clock is reached through it at use time instead of being fixed here.
     */
    public final ObservableValue<GameClock> clock;
    public final TurnRunner<MOVE> gameLoop;
    public final TurnController<TYPE, COORD, DIM, MOVE> viewport;
    private final MoveSink<MOVE> actions;

    /**
     * The parameter order differs from the field order, with controller coming after clock, and
     * the factory passes its arguments in exactly this order. No argument is null-checked.
     */
    public GameComponents(
            SessionHolder holder,
            PlayerInfo<TYPE, COORD, DIM, MOVE> playerInfo,
            ObservableValue<GameClock> clock,
            BoardGameController<TYPE, COORD, DIM, MOVE> controller,
            TurnRunner<MOVE> gameLoop,
            TurnController<TYPE, COORD, DIM, MOVE> viewport,
            MoveSink<MOVE> actions){
        this.holder = holder;
        this.controller = controller;
        this.playerInfo = playerInfo;
        this.clock = clock;
        this.gameLoop = gameLoop;
        this.viewport = viewport;
        this.actions = actions;
    }
}
