/*
 * Immutable width and height pair with value equality, used both for the board size and for the
 * step between cell centers.
 */
package com.rensalix.layout2;

import com.google.common.base.MoreObjects;

import java.util.Arrays;

public final class Size {

        /**
         * Creates a new instance on every call; negative or zero values are not rejected.
         */
        public static Size of(float width, float height) {
        return new Size(width, height);
    }

    private Size(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public final float width;
    public final float height;

    @Override
    public boolean equals(Object object) {
        boolean result = true;
        if (this == object) {
            result = true;
        } else {
            if ((object == null) || (getClass() != object.getClass())) {
                result = false;
            } else {
                Size that = (Size)object;
                // Float.compare makes NaN equal to NaN and 0.0 unequal to -0.0.
                result = Float.compare(that.width, width) == 0 && Float.compare(that.height, height) == 0;
            }
        }

        return result;
    }

    @Override
    public int hashCode() {
        // Boxed hashing gives equal sizes, including NaN ones, equal hash codes.
        return Arrays.hashCode(new Object[]{width, height});
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("width", width)
                .add("height", height)
                .toString();
    }
}
