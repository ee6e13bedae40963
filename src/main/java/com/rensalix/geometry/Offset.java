package com.rensalix.geometry;

/**
 * A step of rows and columns between two cells.
 */
public final class Offset {
    public final int rows;
    public final int columns;

    public Offset(int rows, int columns) {
        this.rows = rows;
        this.columns = columns;
    }

    public Offset opposite() {
        return new Offset(-rows, -columns);
    }
}
