/*
 * Supplies the app's colours from the palette through both colour interfaces: theme() for the
 * player strips and the four getters for menu controls. Every call builds a new small object, so
 * no colour object is shared or cached between callers. The strip colours are read from the
 * palette each time a method is called, while the control colours are fixed when their pair is
 * made.
 */
package com.rensalix.theme;

import com.rensalix.palette.Palette;

/**
 * The app's one theme, from the palette: light text on slate and blue controls, a red clock when
 * time runs short.
 */
public final class Themes implements ThemeProvider, ColorScheme {

    /**
     * The colour of the result shown over the board.
     */
    public static int defaultTheme() {
        return Palette.getWhite();
    }

    @Override
    public ThemeProvider.Colors theme() {
        // Each call returns a new object, and its three methods ask the palette on every call
        // rather than holding values.
        return new ThemeProvider.Colors() {
            @Override
            public int warning() {
                return Palette.getRed();
            }

            @Override
            public int clock() {
                return Palette.getWhite();
            }

            @Override
            public int backdrop() {
                return Palette.getBrightOrange();
            }
        };
    }

    @Override
    public ColorScheme.Colors getButtonColors() {
        return colors(Palette.getSlate(), Palette.getWhite());
    }

    @Override
    public ColorScheme.Colors getLargeButtonColors() {
        return colors(Palette.getDeepBlue(), Palette.getWhite());
    }

    @Override
    public ColorScheme.Colors getDefaultButtonColors() {
        return colors(Palette.getDarkSlate(), Palette.getCream());
    }

    @Override
    public ColorScheme.Colors getLabelColors() {
        // Labels use the same colour for the control and its text.
        return colors(Palette.getWhite(), Palette.getWhite());
    }

    /**
     * Both ARGB ints are captured when this is called, and the returned pair never changes
     * afterwards.
     */
    private static ColorScheme.Colors colors(final int color, final int textColor) {
        return new ColorScheme.Colors() {
            @Override
            public int getColor() {
                return color;
            }

            @Override
            public int getTextColor() {
                return textColor;
            }
        };
    }
}
