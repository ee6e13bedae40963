/*
 * Defines the app's fixed colors as packed ints, each computed once at class load from hue,
 * saturation and lightness and exposed through a static getter.
 */
package com.rensalix.palette;

public final class Palette {

    /**
     * The constants run fromHsl during static initialisation, so each getter only returns a value
     * that is already computed.
     */
    private static final int BLACK = fromHsl(0, 0, 17);

    private static final int CREAM = fromHsl(42, 25, 94);
    private static final int TAN = fromHsl(42, 30, 84);

    private static final int SKY_BLUE = fromHsl(204, 76, 86);
    private static final int DEEP_BLUE = fromHsl(204, 78, 73);

    private static final int WHITE = fromHsl(192, 2, 95);
    private static final int GREY = fromHsl(204, 5, 78);

    private static final int SLATE = fromHsl(210, 45, 37);
    private static final int DARK_SLATE = fromHsl(210, 45, 31);

    private static final int CORAL = fromHsl(6, 74, 91);
    private static final int RED = fromHsl(6, 78, 75);

    private static final int ORANGE = fromHsl(28, 85, 90);
    private static final int BRIGHT_ORANGE = fromHsl(24, 100, 83);

    public static int getCream() {
        return CREAM;
    }

    public static int getTan() {
        return TAN;
    }

    public static int getSkyBlue() {
        return SKY_BLUE;
    }

    public static int getWhite() {
        return WHITE;
    }

    public static int getCoral() {
        return CORAL;
    }

    public static int getSlate() {
        return SLATE;
    }

    public static int getDeepBlue() {
        return DEEP_BLUE;
    }

    public static int getDarkSlate() {
        return DARK_SLATE;
    }

    /**
     * Converts degrees and percents into the 0–1 fractions that ColorPacker.fromHsl takes, e.g.
     * (204, 76, 86) → (0.567, 0.76, 0.86); multiplying by 1f makes each division floating-point
     * instead of integer.
     */
    private static int fromHsl(int h, int s, int l) {
        return ColorPacker.fromHsl(h * 1f / 360, s * 1f / 100, l * 1f / 100);
    }

    public static int getBlack() {
        return BLACK;
    }

    public static int getOrange() {
        return ORANGE;
    }

    public static int getBrightOrange() {
        return BRIGHT_ORANGE;
    }

    public static int getRed() {
        return RED;
    }
}
