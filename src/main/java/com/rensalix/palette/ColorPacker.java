package com.rensalix.palette;

/**
 * Colours packed in an int as ARGB, eight bits a channel.
 */
public final class ColorPacker {
    private ColorPacker() {
    }

    public static int alpha(int color) {
        return color >>> 24;
    }

    public static int red(int color) {
        return (color >> 16) & 0xff;
    }

    public static int green(int color) {
        return (color >> 8) & 0xff;
    }

    public static int blue(int color) {
        return color & 0xff;
    }

    public static int pack(int alpha, int red, int green, int blue) {
        return (alpha << 24) | (red << 16) | (green << 8) | blue;
    }

    /**
     * An opaque colour from hue, saturation and brightness (value), each 0..1; a lightness of 1
     * is the full colour, 0 is black.
     */
    public static int fromHsl(float hue, float saturation, float lightness) {
        float chroma = lightness * saturation;
        float h = (hue * 6) % 6;
        float x = chroma * (1 - Math.abs(h % 2 - 1));
        float r = 0, g = 0, b = 0;
        if (h < 1) { r = chroma; g = x; }
        else if (h < 2) { r = x; g = chroma; }
        else if (h < 3) { g = chroma; b = x; }
        else if (h < 4) { g = x; b = chroma; }
        else if (h < 5) { r = x; b = chroma; }
        else { r = chroma; b = x; }
        float m = lightness - chroma;
        return pack(255, Math.round((r + m) * 255), Math.round((g + m) * 255), Math.round((b + m) * 255));
    }
}
