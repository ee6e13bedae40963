/*
 * Runs every registered callback, in the order added, each time scene2d reports a size change,
 * after the group's own handling.
 */
package com.rensalix.ui.widget;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.rensalix.ui.listener.Callback;

import java.util.ArrayList;
import java.util.List;

/**
 * A group that tells its layout callbacks whenever its size changes.
 */
public class Panel extends Group {
    /**
     * Callbacks are kept for the panel's whole life, and one added twice runs twice per change.
     */
    private final List<Callback> layoutCallbacks = new ArrayList<>();

    public void addLayoutCallback(Callback callback) {
        layoutCallbacks.add(callback);
    }

    @Override
    protected void sizeChanged() {
        super.sizeChanged();
        for (Callback callback : layoutCallbacks) {
            callback.run();
        }
    }
}
