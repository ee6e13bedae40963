package com.rensalix.screen;

import com.badlogic.gdx.graphics.Color;

/**
 * What the splash shows: an image on a background colour.
 */
public final class HelpContent {
    final String image;
    final Color background;

    public HelpContent(String image, Color background) {
        this.image = image;
        this.background = background;
    }
}
