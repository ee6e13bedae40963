/*
 * Turns a move into a RenderTarget for drawing and offers a clear call.
 */
package com.rensalix.contract;

import com.rensalix.render.RenderTarget;
import com.rensalix.serializable.move.PieceMove;

public interface MoveHandler<MOVE extends PieceMove> {

    RenderTarget toRenderable(MOVE move);

    void clear();
}
