package com.rensalix.layout;

/**
 * The anchors of the x axis and of the y axis, as RectangleLayout reads them.
 */
public final class Alignment {

    public final int xAnchor;
    public final int yAnchor;

    private Alignment(final int xAnchor, final int yAnchor) {
        this.xAnchor = xAnchor;
        this.yAnchor = yAnchor;
    }

    public static Alignment atStart() {
        return new Alignment(Anchor.START, Anchor.START);
    }

    public static Alignment atCenter() {
        return new Alignment(Anchor.CENTER, Anchor.CENTER);
    }
}
