/*
 * Stand-in for AdMob's banner sizes, which can't be had here.
 */
package com.google.android.gms.ads;

public final class AdSize {
    /** A banner as wide as the screen, 50 dp high. */
    public static final AdSize SMART_BANNER = new AdSize("smart banner", 50);

    private final String name;
    /** The banner's height in dp. */
    public final int height;

    private AdSize(String name, int height) {
        this.name = name;
        this.height = height;
    }

    @Override
    public String toString() {
        return name;
    }
}
