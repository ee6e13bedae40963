/*
 * Ties a GameClock to the game's end rules and turn notifications. The constructor builds the
 * clock, registers itself with it twice (once as time-up listener, once as tick listener) and
 * publishes it through the shared observable. After that, each tick forwards to notifyTimeLimits
 * and a time-up ends the game through the end handler. restoreTime loads a time profile and ends
 * the game if either side already has no time left.
 */
package com.rensalix.session;

import com.rensalix.clock.DelayedRunner;
import com.rensalix.clock.GameClock;
import com.rensalix.clock.TickListener;
import com.rensalix.clock.TimeUpListener;
import com.rensalix.contract.Completable;
import com.rensalix.contract.Finishable;
import com.rensalix.log.LoggerFactory;
import com.rensalix.placement.PieceType;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;
import com.rensalix.serializable.timecontrol.TwoPlayerImmutableTimeProfile;
import com.rensalix.serializable.timecontrol.TwoPlayerTimeProfile;
import com.rensalix.observable.ObservableValue;

public final class GameController<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove> implements Finishable, TimeUpListener, TickListener {
    private final Completable<COORD> board;
    public final GameClock clock;
    public final DelayedRunner ui;
    private final GameNotifier<MOVE> turnHandler;
    public final GameEndHandler<TYPE, COORD, DIM, MOVE> rules;
    public final com.rensalix.contract.PlayerInfo playerInfo;

    public GameController(LoggerFactory loggerFactory, DelayedRunner delayedRunner, GameNotifier<MOVE> turnHandler, GameEndHandler<TYPE, COORD, DIM, MOVE> rules,
                          com.rensalix.contract.PlayerInfo playerInfo,
                          ObservableValue<GameClock> timeSupplier,
                          Completable<COORD> board) {
        this.board = board;
        // playerInfo is bound now, but getSide runs only when the clock asks, so the clock sees
        // the side that is current at that moment.
        clock = new GameClock(loggerFactory, this, this, playerInfo::getSide, this.board);
        // The new clock is published through the shared, write-once supplier.
        timeSupplier.setValue(clock);

        ui = delayedRunner;
        this.turnHandler = turnHandler;
        this.rules = rules;
        this.playerInfo = playerInfo;
    }

    @Override
    public boolean isFinished() {
        return clock.isAnyTimeUp();
    }

    public void restoreTime(TwoPlayerTimeProfile timeProfile) {
        // The snapshot of the clock's current profile is taken before applyTime loads anything.
        // createMin therefore combines the given profile with the values the clock held before the
        // restore.
        applyTime(TwoPlayerImmutableTimeProfile.createMin(timeProfile, TwoPlayerImmutableTimeProfile.create(clock.timeProfile)));
    }

    void applyTime(TwoPlayerTimeProfile timeProfile) {
        // Limits are loaded and announced before the time-up check, so listeners receive the
        // restored limits even when the check below finishes the game.
        clock.timeProfile.loadState(timeProfile);
        turnHandler.notifyTimeLimits();
        // A side that has already run out of time ends the game at once.
        if (clock.isSideTimeUp(GameSide.FIRST) || clock.isSideTimeUp(GameSide.SECOND)) {
            rules.finishGame();
        }
    }

    @Override
    public void onTimeUp() {
        rules.finishGame();
    }

    @Override
    public void onTick() {
        turnHandler.notifyTimeLimits();
    }
}
