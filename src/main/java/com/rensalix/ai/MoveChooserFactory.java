/*
 * Creates a move chooser configured for one AI difficulty level.
 */
package com.rensalix.ai;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.settings.AIDifficulty;

public interface MoveChooserFactory<MOVE extends PieceMove> {
    MoveChooser<MOVE> create(AIDifficulty difficulty);
}
