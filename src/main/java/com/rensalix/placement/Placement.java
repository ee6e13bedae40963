/*
 * Immutable value pairing a coordinate, a piece type and an int piece id; equals, hashCode and
 * toString all use those three fields, so equal placements hash alike.
 */
package com.rensalix.placement;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.rensalix.serializable.tile.Coordinate;

import java.util.Arrays;

public final class Placement<TYPE extends PieceType, COORD extends Coordinate> {

    public final COORD cell;
    public final TYPE type;
    public final int pieceId;

    @Override public final boolean equals(Object o) {
        boolean equal = true;
        if (this != o) {
            // Requires the exact same runtime class; the id is compared first, then cell and type
            // with null-safe Objects.equal, so two null cells count as equal.
            if (o == null || getClass() != o.getClass()) equal = false;
            else {
                Placement placement = (Placement)o;
                if (pieceId != placement.pieceId) equal = false;
                else if (!Objects.equal(cell, placement.cell)) equal = false;
                else if (!Objects.equal(type, placement.type)) equal = false;
            }
        }
        return equal;
    }

    @Override public final int hashCode() {
        // The int id is boxed into the array, and Arrays.hashCode treats a null cell or type as 0.
        return Arrays.hashCode(new Object[]{cell, type, pieceId});
    }

    @Override public final String toString() {
        return MoreObjects.toStringHelper(this)
                .add("cell", cell)
                .add("type", type)
                .add("pieceId", pieceId)
                .toString();
    }

    public Placement(COORD cell, TYPE type, int pieceId) {
        this.cell = cell;
        this.type = type;
        this.pieceId = pieceId;
    }
}
