package com.rensalix.screen;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

/**
 * A full-screen panel of the game screen; one is shown at a time.
 */
public abstract class SaveLoadPanel extends Table {

    /**
     * The name analytics records when the panel is shown.
     */
    protected abstract String getScreenName();

    protected abstract boolean hasBackButton();
}
