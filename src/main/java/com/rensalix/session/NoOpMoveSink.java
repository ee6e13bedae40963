/*
 * Implements MoveSink with no members, so it adds no behaviour.
 */
package com.rensalix.session;

import com.rensalix.serializable.move.PieceMove;

public final class NoOpMoveSink<MOVE extends PieceMove> implements MoveSink<MOVE> {
}
