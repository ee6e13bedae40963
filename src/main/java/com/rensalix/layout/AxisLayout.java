/*
 * Places a box on one axis inside its parent's span. position() shifts a start offset, measured
 * from the parent's start, into the frame set by the parent's anchor (edge) and the box's own
 * anchor (anchor).
 */
package com.rensalix.layout;

public final class AxisLayout {

    final float size;
    final int anchor;
    final float offset;
    final int edge;

    public AxisLayout(float size, int anchor, float offset, int edge) {
        this.size = size;
        this.anchor = anchor;
        this.offset = offset;
        this.edge = edge;
    }

    final float position(float f) {

        if (this.edge == Anchor.CENTER) {
            f -= this.offset / 2.f;
        } else if (this.edge == Anchor.END) {
            f -= this.offset;
        }

        if (this.anchor == Anchor.CENTER) {
            f += this.size / 2.f;
        } else if (this.anchor == Anchor.END) {
            f += this.size;
        }

        return f;
    }

    /**
     * For example, with size 20, parent span 100 and both anchors CENTER: 50-10=40, minus 50 gives
     * -10, plus 10 gives 0, which is the parent's center.
     */
    public final float center() {
        return this.position(this.offset / 2.f - this.size / 2.f);
    }
}
