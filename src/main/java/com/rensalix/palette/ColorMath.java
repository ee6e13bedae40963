package com.rensalix.palette;

/**
 * Darker and lighter variants of ARGB colours; alpha is kept.
 */
public final class ColorMath {
    private ColorMath() {
    }

    /**
     * The colour darkened by the given percent towards black.
     */
    public static int shade(int color, int percent) {
        float keep = 1 - percent / 100f;
        return ColorPacker.pack(ColorPacker.alpha(color), Math.round(ColorPacker.red(color) * keep),
                Math.round(ColorPacker.green(color) * keep), Math.round(ColorPacker.blue(color) * keep));
    }

    /**
     * The colour moved the given fraction (0..1) towards white.
     */
    public static int tint(int color, float fraction) {
        return ColorPacker.pack(ColorPacker.alpha(color), towardsWhite(ColorPacker.red(color), fraction),
                towardsWhite(ColorPacker.green(color), fraction), towardsWhite(ColorPacker.blue(color), fraction));
    }

    private static int towardsWhite(int channel, float fraction) {
        return Math.round(channel + (255 - channel) * fraction);
    }
}
