/*
 * Carries what is persisted for a two-player board game: its settings, an immutable time profile,
 * the board dimension, the applied moves and a game id string. The dimension and move list have
 * the same types as the controller's loadGame parameters. Instances are never modified;
 * withTimeProfile returns a copy with only the time profile replaced.
 */
package com.rensalix.serializable.state;

import com.google.common.base.Objects;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;
import com.rensalix.serializable.timecontrol.TwoPlayerImmutableTimeProfile;

import java.util.Arrays;
import java.util.List;

public final class TwoPlayerBoardGameState<COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove> implements PersistenceState {

    private final TwoPlayerBoardGameSettings gameSettings;
    private final TwoPlayerImmutableTimeProfile timeProfile;
    private final DIM dimension;
    /**
     * Stored as the reference passed in and returned as is by getMoves, so changes made to that
     * list elsewhere show up here and alter equals and hashCode.
     */
    private final List<MOVE> moves;
    private final String gameId;

    public TwoPlayerBoardGameState(TwoPlayerBoardGameSettings gameSettings,
                                 TwoPlayerImmutableTimeProfile timeProfile,
                                 DIM dimension,
                                 List<MOVE> moves,
                                 String gameId) {
        this.gameSettings = gameSettings;
        this.timeProfile = timeProfile;
        this.dimension = dimension;
        this.moves = moves;
        this.gameId = gameId;
    }

    public final TwoPlayerBoardGameState<COORD, DIM, MOVE> withTimeProfile(TwoPlayerImmutableTimeProfile timeProfile) {
        // Shares the same moves list and other field references with this instance.
        return new TwoPlayerBoardGameState<>(gameSettings, timeProfile, dimension, moves, gameId);
    }

    public final TwoPlayerBoardGameSettings getGameSettings() {
        return gameSettings;
    }

    public final TwoPlayerImmutableTimeProfile getTimeProfile() {
        return timeProfile;
    }

    public final DIM getDimension() {
        return dimension;
    }

    public final List<MOVE> getMoves() {
        return moves;
    }

    public final String getGameId() {
        return gameId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        // The raw cast ignores type arguments; states are equal when all five fields match by
        // Guava's null-safe Objects.equal, consistent with the Arrays.hashCode over the same
        // fields.
        TwoPlayerBoardGameState that = (TwoPlayerBoardGameState) o;

        if (!Objects.equal(gameSettings, that.gameSettings)) return false;
        if (!Objects.equal(timeProfile, that.timeProfile)) return false;
        if (!Objects.equal(dimension, that.dimension)) return false;
        if (!Objects.equal(moves, that.moves)) return false;
        return Objects.equal(gameId, that.gameId);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{gameSettings, timeProfile, dimension, moves, gameId});
    }
}
