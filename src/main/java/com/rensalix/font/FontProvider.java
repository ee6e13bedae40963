package com.rensalix.font;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;

/**
 * The fonts of buttons, titles, labels and the result, each rendered once from the TrueType font
 * that ships with the app, with the star that difficulties are shown by.
 */
public final class FontProvider {
    private FreeTypeFontGenerator generator;
    private BitmapFont buttonFont;
    private BitmapFont titleFont;
    private BitmapFont labelFont;
    private BitmapFont resultFont;

    public BitmapFont getButtonFont() {
        return buttonFont = font(buttonFont, 36);
    }

    public BitmapFont getTitleFont() {
        return titleFont = font(titleFont, 36);
    }

    public BitmapFont getLabelFont() {
        return labelFont = font(labelFont, 30);
    }

    public BitmapFont resultStyle() {
        return resultFont = font(resultFont, 60);
    }

    private BitmapFont font(BitmapFont rendered, int size) {
        if (rendered == null) {
            if (generator == null) {
                generator = new FreeTypeFontGenerator(Gdx.files.internal("DejaVuSans.ttf"));
            }
            FreeTypeFontGenerator.FreeTypeFontParameter parameter = new FreeTypeFontGenerator.FreeTypeFontParameter();
            parameter.size = size;
            parameter.characters = FreeTypeFontGenerator.DEFAULT_CHARS + "\u2605";
            rendered = generator.generateFont(parameter);
        }
        return rendered;
    }
}
