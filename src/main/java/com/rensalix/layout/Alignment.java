package com.rensalix.layout;

/**
 * RectangleLayout reads startAlignment for the x axis and endAlignment for the y axis.
 */
public final class Alignment {

    public final int startAlignment;
    public final int endAlignment;

    private Alignment(final int start_alignment, final int end_alignment) {
        this.startAlignment = start_alignment;
        this.endAlignment = end_alignment;
    }

    public static Alignment atStart() {
        return new Alignment(Anchor.START, Anchor.START);
    }

    public static Alignment atEnd() {
        return new Alignment(Anchor.CENTER, Anchor.CENTER);
    }
}
