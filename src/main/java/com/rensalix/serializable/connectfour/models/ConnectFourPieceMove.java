/*
 * Represents a move identified only by a column index, fixed at creation through the static create
 * factory, plus a mutable integer value read and written through the Move interface.
 */
package com.rensalix.serializable.connectfour.models;

import com.google.common.base.MoreObjects;
import com.rensalix.ai.model.Move;
import com.rensalix.serializable.move.PieceMove;

public class ConnectFourPieceMove implements Move, PieceMove {

    private final int column;
    /**
     * Starts at 0 and is left out of toString, which reports only the column.
     */
    private int value;

    private ConnectFourPieceMove(int column) {
        this.column = column;
    }

    public static ConnectFourPieceMove create(int column) {
        return new ConnectFourPieceMove(column);
    }

    public int getColumn() {
        return column;
    }

    @Override
    public int getValue() {
        return value;
    }

    @Override
    public void setValue(int value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("column", column)
                .toString();
    }
}
