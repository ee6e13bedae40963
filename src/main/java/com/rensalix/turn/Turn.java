/*
 * Represents whose turn it is as one of four shared, immutable instances: no game, the menu, or
 * play for the first or second side. Callers get them only through the static methods, so two
 * turns for the same case are the same object.
 */
package com.rensalix.turn;

import com.rensalix.serializable.side.GameSide;

public final class Turn {

    private static final Turn NONE = new Turn(Phase.NONE, null, null);

    private static final Turn MENU = new Turn(Phase.MENU, null, null);

    private static final Turn FIRST_TURN = new Turn(Phase.PLAYING, new HumanPlayer(), GameSide.FIRST);

    private static final Turn SECOND_TURN = new Turn(Phase.PLAYING, new HumanPlayer(), GameSide.SECOND);

    private final int phase;

    private final Player player;

    public final GameSide side;

    public static Turn none() {
        return NONE;
    }

    public static Turn menu() {
        return MENU;
    }

    public static Turn forSide(final GameSide side) {
        // Any side other than FIRST, including null, maps to the second side's turn.
        return side == GameSide.FIRST ? FIRST_TURN : SECOND_TURN;
    }

    private Turn(final int phase, final Player player,
                 final GameSide side) {
        this.phase = phase;
        this.player = player;
        this.side = side;
    }

    public final boolean isActive() {
        return phase != Phase.NONE;
    }
}
