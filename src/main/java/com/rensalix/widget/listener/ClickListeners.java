/*
 * Adapts a plain Runnable to a scene2d click listener, so a button can be wired with a lambda.
 */
package com.rensalix.widget.listener;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class ClickListeners {
    private ClickListeners() {
    }

    /**
     * A listener that runs the action on each click.
     */
    public static ClickListener create(final Runnable action) {
        // The event and click coordinates are ignored, and the action gets no arguments.
        return new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                action.run();
            }
        };
    }
}
