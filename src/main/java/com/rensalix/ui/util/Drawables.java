/*
 * Wraps a whole texture as a scene2d drawable, with the full texture as its one region.
 */
package com.rensalix.ui.util;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public final class Drawables {
    private Drawables() {
    }

    public static Drawable from(Texture texture) {
        return new TextureRegionDrawable(texture);
    }
}
