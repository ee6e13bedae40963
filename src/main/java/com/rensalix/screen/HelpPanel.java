package com.rensalix.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Scaling;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.rensalix.clock.DelayedRunner;
import com.rensalix.menu.MenuSkin;
import com.rensalix.text.Strings;
import com.rensalix.ui.widget.Backdrop;

/**
 * The splash: an image on its background colour over everything, for a few seconds.
 */
public final class HelpPanel extends SaveLoadPanel {
    /**
     * How long the splash stays, in seconds.
     */
    static final float SHOWN_SECONDS = 2f;

    public HelpPanel(MenuSkin skin, Strings texts, Viewport viewport, HelpContent content) {
        Backdrop background = new Backdrop(0, content.background);
        background.setSize(viewport.getWorldWidth(), viewport.getWorldHeight());
        addActor(background);
        Image image = new Image(new Texture(Gdx.files.internal(content.image)));
        image.setScaling(Scaling.fit);
        add(image).width(viewport.getWorldWidth() * 0.8f).height(viewport.getWorldHeight() * 0.5f);
    }

    /**
     * Shows the splash over the stage's panels, then removes it and runs onDone.
     */
    public void attach(BasePanel stage, DelayedRunner scheduler, final Runnable onDone) {
        setVisible(true);
        toFront();
        scheduler.postDelayed(() -> {
            remove();
            onDone.run();
        }, SHOWN_SECONDS);
    }

    @Override
    protected String getScreenName() {
        return "Splash";
    }

    @Override
    protected boolean hasBackButton() {
        return false;
    }
}
