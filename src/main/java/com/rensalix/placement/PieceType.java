/*
 * Piece kind, adding nothing beyond the Indexable contract.
 */
package com.rensalix.placement;

import com.rensalix.indexed.Indexable;

public interface PieceType extends Indexable {
}
