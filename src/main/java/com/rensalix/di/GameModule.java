/*
 * An empty abstract base whose type parameters tie together the game-specific provider factories.
 */
package com.rensalix.di;

import com.rensalix.placement.PieceType;
import com.rensalix.render.RenderTarget;
import com.rensalix.serializable.move.PieceMove;

public abstract class GameModule<TYPE extends PieceType, MOVE extends PieceMove, RENDER extends RenderTarget> {
}
