/*
 * Turns a packed int color into a libGDX Color.
 */
package com.rensalix.palette;

import com.badlogic.gdx.graphics.Color;

public final class ColorConverter {

    public static Color toColor(int colorInt) {
        float r = ColorPacker.red(colorInt);
        float g = ColorPacker.green(colorInt);
        float b = ColorPacker.blue(colorInt);
        float a = ColorPacker.alpha(colorInt);

        // ColorPacker yields channels as 0–255 and Color takes 0–1; float division keeps the
        // fraction, e.g. 255 → 1.0 and 51 → 0.2.
        r = r / 255;
        g = g / 255;
        b = b / 255;
        a = a / 255;

        return new Color(r, g, b, a);
    }
}
