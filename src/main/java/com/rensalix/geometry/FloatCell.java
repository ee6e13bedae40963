package com.rensalix.geometry;

/**
 * A position on a board in fractional rows and columns.
 */
public final class FloatCell {
    public final float row;
    public final float column;

    public FloatCell(float row, float column) {
        this.row = row;
        this.column = column;
    }
}
