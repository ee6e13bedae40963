package com.rensalix.screen;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.rensalix.analytics.Analytics;

import java.util.ArrayList;
import java.util.List;

/**
 * A stage of full-screen panels. Panels shown one over another form a path that back() walks
 * back along.
 */
public abstract class BasePanel extends Stage {
    protected final Analytics tracker;
    /**
     * Set once every panel has been added.
     */
    protected boolean ready;
    private final List<SaveLoadPanel> shown = new ArrayList<>();

    protected BasePanel(Analytics tracker, Viewport viewport) {
        super(viewport);
        this.tracker = tracker;
    }

    protected final void addPanel(SaveLoadPanel panel) {
        panel.setFillParent(true);
        panel.setVisible(false);
        addActor(panel);
    }

    /**
     * Shows the panel over the current one.
     */
    protected final void showPanel(SaveLoadPanel panel) {
        SaveLoadPanel current = getCurrentPanel();
        if (panel == null || panel == current) {
            return;
        }
        if (current != null) {
            current.setVisible(false);
        }
        shown.remove(panel);
        shown.add(panel);
        panel.setVisible(true);
        tracker.track(panel.getScreenName());
    }

    /**
     * Shows the panel alone, forgetting the path to it.
     */
    protected final void showRootPanel(SaveLoadPanel panel) {
        for (SaveLoadPanel previous : shown) {
            previous.setVisible(false);
        }
        shown.clear();
        showPanel(panel);
    }

    /**
     * Returns to the panel shown before the current one; the first panel stays.
     */
    protected final void back() {
        if (shown.size() > 1) {
            shown.remove(shown.size() - 1).setVisible(false);
            SaveLoadPanel previous = getCurrentPanel();
            previous.setVisible(true);
            tracker.track(previous.getScreenName());
        }
    }

    public final SaveLoadPanel getCurrentPanel() {
        return shown.isEmpty() ? null : shown.get(shown.size() - 1);
    }
}
