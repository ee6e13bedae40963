package com.rensalix.layout;

public final class AxisLayout {

    final float size;
    final int anchor;
    final float parentSize;
    final int parentAnchor;

    public AxisLayout(float size, int anchor, float parentSize, int parentAnchor) {
        this.size = size;
        this.anchor = anchor;
        this.parentSize = parentSize;
        this.parentAnchor = parentAnchor;
    }

    /**
     * Moves f back by the parentAnchor share of parentSize, then forward by the anchor share of
     * size. For example, parentAnchor END, anchor CENTER, parentSize 100, size 40 and f 10 give
     * 10 - 100 + 20 = -70.
     */
    final float position(float f) {

        if (this.parentAnchor == Anchor.CENTER) {
            f -= this.parentSize / 2.f;
        } else if (this.parentAnchor == Anchor.END) {
            f -= this.parentSize;
        }

        if (this.anchor == Anchor.CENTER) {
            f += this.size / 2.f;
        } else if (this.anchor == Anchor.END) {
            f += this.size;
        }

        return f;
    }

    /**
     * With START anchors, parentSize 100 and size 40 give 30, which centres size within
     * parentSize.
     */
    public final float center() {
        return this.position(this.parentSize / 2.f - this.size / 2.f);
    }
}
