/*
 * Immutable pair of float coordinates with value equality.
 */
package com.rensalix.layout2;

import com.google.common.base.MoreObjects;

import java.util.Arrays;

public final class Point {

    /**
     * Always returns a new instance; no points are cached.
     */
    public static Point of(float x, float y) {
        return new Point(x, y);
    }

    private Point(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public final float x;
    public final float y;

    @Override
    public boolean equals(Object object) {
        boolean result = true;
        if (this == object) {
            result = true;
        } else {
            if ((object == null) || (getClass() != object.getClass())) {
                result = false;
            } else {
                Point that = (Point)object;
                // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0,
                // unlike ==.
                result = Float.compare(that.x, x) == 0 && Float.compare(that.y, y) == 0;
            }
        }

        return result;
    }

    @Override
    public int hashCode() {
        // Boxes both floats so the hash agrees with the Float.compare-based equals, including for
        // NaN and signed zero.
        return Arrays.hashCode(new Object[]{x, y});
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("x", x)
                .add("y", y)
                .toString();
    }
}
