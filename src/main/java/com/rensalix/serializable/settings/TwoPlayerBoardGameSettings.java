/*
 * Holds an immutable choice of game mode, human side, AI difficulty and time limit, built through
 * the onePlayer, twoPlayer and online factories and adjusted by with-methods that return new
 * instances. The mode decides how each side is classified: getPlayerTypeForSide maps a side to a
 * PlayerType constant, and the isAI, isHuman and isNetworkPlayer checks all go through it. The
 * time limit is turned into a mutable two-sided time profile on request.
 */
package com.rensalix.serializable.settings;

import com.google.common.base.Preconditions;
import com.rensalix.player.PlayerType;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.timecontrol.TwoPlayerMutableTimeProfile;

import java.util.Arrays;

/**
 * Represents the settings for two player board games.
 */
public final class TwoPlayerBoardGameSettings {

    private final GameSettingsType type;

    /**
     * Null for hotseat games; in the other modes any side not equal to it is the non-human player.
     */
    private final GameSide humanSide;

    /**
     * Null unless given through onePlayer or withDifficulty.
     */
    private final AIDifficulty difficulty;

    private final TimeConstraints timeConstraints;

    //one player: played with AI
    public static TwoPlayerBoardGameSettings onePlayer(GameSide proposedHumanSide, AIDifficulty proposedDifficulty, TimeConstraints timeConstraints) {
        return new TwoPlayerBoardGameSettings(GameSettingsType.ONE_PLAYER, proposedHumanSide, proposedDifficulty, timeConstraints);
    }

    //two player: hotseat
    public static TwoPlayerBoardGameSettings twoPlayer(TimeConstraints timeConstraints) {
        return new TwoPlayerBoardGameSettings(GameSettingsType.TWO_PLAYER, null, null, timeConstraints);
    }

    public static TwoPlayerBoardGameSettings online(GameSide proposedHumanSide, TimeConstraints timeConstraints) {
        return new TwoPlayerBoardGameSettings(GameSettingsType.NETWORK, proposedHumanSide, null, timeConstraints);
    }

    /**
     * Copies the other three fields unchanged, so a hotseat setting given a side still classifies
     * every side as human.
     */
    public final TwoPlayerBoardGameSettings withHumanSide(GameSide humanSide) {
        return new TwoPlayerBoardGameSettings(type, humanSide, difficulty, timeConstraints);
    }

    public final TwoPlayerBoardGameSettings withDifficulty(AIDifficulty difficulty) {
        return new TwoPlayerBoardGameSettings(type, humanSide, difficulty, timeConstraints);
    }

    /**
     * Private constructor
     */
    private TwoPlayerBoardGameSettings(GameSettingsType type, GameSide humanSide, AIDifficulty difficulty, TimeConstraints timeConstraints) {
        this.type = type;
        this.humanSide = humanSide;
        this.difficulty = difficulty;
        this.timeConstraints = timeConstraints;
    }

    /**
     * Gets the player type of a specified side
     *
     * @param side the side to get that player type of
     * @return the player type of the side
     */
    public final int getPlayerTypeForSide(GameSide side) {
        // Example: in NETWORK mode with humanSide set to side S, asking for S gives HUMAN and any
        // other side gives NETWORK; TWO_PLAYER gives HUMAN for every side, ignoring humanSide.
        int playerType = 0;

        if (type == GameSettingsType.TWO_PLAYER) {
            playerType = PlayerType.HUMAN;
        } else if (type == GameSettingsType.NETWORK) {
            playerType = side == humanSide ? PlayerType.HUMAN : PlayerType.NETWORK;
        } else if (type == GameSettingsType.ONE_PLAYER) {
            playerType = side == humanSide ? PlayerType.HUMAN : PlayerType.AI;
        } else {
            // Throws IllegalArgumentException for any type outside the three handled modes, so the
            // 0 initial value is never returned from that branch.
            Preconditions.checkArgument(false, "Cannot get here");
        }

        return playerType;
    }

    public final TimeConstraints getTimeConstraints() {
        return timeConstraints;
    }

    public final boolean isAI(GameSide side) {
        return getPlayerTypeForSide(side) == PlayerType.AI;
    }

    public final boolean isHuman(GameSide side) {
        return getPlayerTypeForSide(side) == PlayerType.HUMAN;
    }

    public final boolean isNetworkPlayer(GameSide side) {
        return getPlayerTypeForSide(side) == PlayerType.NETWORK;
    }

    public final TwoPlayerMutableTimeProfile getMutableTimeProfile() {
        if (isNoTimeLimit()) {
            return TwoPlayerMutableTimeProfile.createNoTimeLimit();
        } else {
            // Minutes become seconds and both sides get the same budget, e.g. TIME_5 gives 300 and
            // 300; NO_TIME is diverted above since it would yield 0.
            int timeLimitSeconds = getTimeLimitMinute() * 60;
            return TwoPlayerMutableTimeProfile.create(timeLimitSeconds, timeLimitSeconds);
        }
    }

    public final GameSide getHumanSide() {
        return humanSide;
    }

    public final GameSettingsType getType() {
        return type;
    }

    public final int getTimeLimitMinute() {
        return timeConstraints.getMinute();
    }

    public final boolean isNoTimeLimit() {
        return timeConstraints == TimeConstraints.NO_TIME;
    }

    public final AIDifficulty getDifficulty() {
        return difficulty;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TwoPlayerBoardGameSettings that = (TwoPlayerBoardGameSettings) o;

        if (type != that.type) return false;
        // Fields are compared with ==, and the same four fields are hashed below, so equal
        // settings hash alike.
        if (humanSide != that.humanSide) return false;
        if (difficulty != that.difficulty) return false;
        return timeConstraints == that.timeConstraints;

    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{type, humanSide, difficulty, timeConstraints});
    }

}
