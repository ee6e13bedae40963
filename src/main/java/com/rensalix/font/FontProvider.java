package com.rensalix.font;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.BitmapFont;

/**
 * The fonts of buttons, titles, labels and the result, each loaded once from the bitmap font that
 * ships with the app.
 */
public final class FontProvider {
    private BitmapFont buttonFont;
    private BitmapFont titleFont;
    private BitmapFont labelFont;
    private BitmapFont resultFont;

    public BitmapFont getButtonFont() {
        return buttonFont = font(buttonFont, 2.5f);
    }

    public BitmapFont getTitleFont() {
        return titleFont = font(titleFont, 2.5f);
    }

    public BitmapFont getLabelFont() {
        return labelFont = font(labelFont, 2f);
    }

    public BitmapFont resultStyle() {
        return resultFont = font(resultFont, 4f);
    }

    private static BitmapFont font(BitmapFont loaded, float scale) {
        if (loaded == null) {
            loaded = new BitmapFont(Gdx.files.internal("lsans-15.fnt"));
            loaded.getData().setScale(scale);
        }
        return loaded;
    }
}
