/*
 * Round-trips a Connect Four game state through the serializer that GameModule supplies, and
 * checks that the settings, clock, board size, game id and moves all come back. The moves come
 * from a RulesGraph game. The read moves are then replayed into a fresh RulesGraph, which must end
 * with the same board. A second state, two-player and untimed with no moves, checks that those
 * settings and a no-limit clock survive whole.
 */
package com.rensalix.connectfour;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.rensalix.injection.GameStateFactory;
import com.rensalix.injection.GameModule;
import com.rensalix.serializable.connectfour.models.ConnectFourPieceMove;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.settings.TimeConstraints;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.state.TwoPlayerBoardGameState;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.serializable.timecontrol.TwoPlayerImmutableTimeProfile;
import com.rensalix.serializable.timecontrol.TwoPlayerMutableTimeProfile;
import com.rensalix.serializer.StateSerializer;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class GameStateSerializerTest {

    @Test
    public void stateAndSettingsSurviveAGsonRoundTrip() {
        RulesGraph game = new RulesGraph();
        // "3324" plays columns 3, 3, 2 and 4 in turn. play returns false at the first refused
        // move, so a refused move fails the test before any state is built.
        assertTrue(game.play("3324"));
        TwoPlayerMutableTimeProfile clock = TwoPlayerMutableTimeProfile.create(300, 300);
        // One tick takes the second side from 300 to 299 seconds, the value checked after reading,
        // so a clock that loses per-side time fails here.
        clock.tickSecForSide(GameSide.SECOND);
        TwoPlayerBoardGameSettings settings =
                TwoPlayerBoardGameSettings.onePlayer(GameSide.SECOND, AIDifficulty.HARD, TimeConstraints.TIME_5);
        // The moves are copied into a new list, so the state holds the moves as they stood after
        // the four plays.
        TwoPlayerBoardGameState<Cell, Dimension, ConnectFourPieceMove> state = new TwoPlayerBoardGameState<>(
                settings, TwoPlayerImmutableTimeProfile.create(clock), game.controller.getState().dimension(),
                new ArrayList<>(game.controller.getMoves()), "game-1");

        // The serializer is built from a new GameModule; serialize feeds straight into
        // deserialize, so nothing is written outside memory.
        StateSerializer<TwoPlayerBoardGameState<Cell, Dimension, ConnectFourPieceMove>> serializer =
                GameStateFactory.create(new GameModule()).get();
        TwoPlayerBoardGameState<Cell, Dimension, ConnectFourPieceMove> read =
                serializer.deserialize(serializer.serialize(state));

        assertEquals(settings, read.getGameSettings());
        assertEquals(299, read.getTimeProfile().getTimeLeftForSideSec(GameSide.SECOND));
        assertEquals(state.getTimeProfile(), read.getTimeProfile());
        assertEquals(Dimension.of(6, 7), read.getDimension());
        assertEquals("game-1", read.getGameId());
        // Moves are compared by column only, in play order.
        List<Integer> columns = new ArrayList<>();
        for (ConnectFourPieceMove move : read.getMoves()) {
            columns.add(move.getColumn());
        }
        assertEquals(List.of(3, 3, 2, 4), columns);

        // The read state loads into a fresh game and gives back the same board.
        RulesGraph loaded = new RulesGraph();
        // loadGame replays the read dimension and moves into a second game. The move count and one
        // cell that a piece of the played columns can occupy must then match the first game's
        // board.
        assertTrue(loaded.controller.loadGame(read.getDimension(), read.getMoves()));
        assertEquals(4, loaded.controller.getMoveCount());
        assertEquals(game.board.getBoard().tileAt(Cell.of(1, 3)), loaded.board.getBoard().tileAt(Cell.of(1, 3)));

        // Untimed and two-player settings keep their nulls and their no-limit clocks.
        TwoPlayerBoardGameState<Cell, Dimension, ConnectFourPieceMove> hotseat = new TwoPlayerBoardGameState<>(
                TwoPlayerBoardGameSettings.twoPlayer(TimeConstraints.NO_TIME),
                TwoPlayerImmutableTimeProfile.createNoTimeLimit(), Dimension.of(6, 7),
                new ArrayList<ConnectFourPieceMove>(), "game-2");
        TwoPlayerBoardGameState<Cell, Dimension, ConnectFourPieceMove> hotseatRead =
                serializer.deserialize(serializer.serialize(hotseat));
        // Whole-state equality covers the null computer settings and the no-limit clock at once.
        assertEquals(hotseat, hotseatRead);
        assertTrue(hotseatRead.getGameSettings().isHuman(GameSide.SECOND));
    }
}
