package com.rensalix.geometry;

import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * The four axes a line can run along; each line is also walked along the opposite offset.
 */
public enum Direction {
    UP(1, 0),
    RIGHT(0, 1),
    UP_RIGHT(1, 1),
    UP_LEFT(1, -1);

    public static final List<Direction> DIRECTIONS = ImmutableList.copyOf(values());
    public static final List<Direction> LINE_DIRECTIONS = DIRECTIONS;

    public final Offset offset;

    Direction(int rows, int columns) {
        this.offset = new Offset(rows, columns);
    }
}
