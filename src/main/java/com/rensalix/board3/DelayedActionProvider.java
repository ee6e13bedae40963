/*
 * Supplies a new delay action on every get for its board, from a fixed 0.5-second base run through
 * the board palette's scale.
 */
package com.rensalix.board3;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.rensalix.function.ValueSupplier;

public final class DelayedActionProvider implements ValueSupplier<Action> {

    private final float delay;

    private final BoardView<?> view;

    public DelayedActionProvider(BoardView<?> view) {

        this.view = view;
        this.delay = 0.5f;
    }



    @Override
    public Action get() {

        return BoardView.createDelayAction(view, delay);
    }
}
