/*
 * Computes where a child rectangle's anchor point sits inside its parent by running one AxisLayout
 * per axis, each built from the child's and the parent's anchors. fromLeft and fromRight set x
 * from a horizontal margin and always center y.
 */
package com.rensalix.layout;

import com.rensalix.layout2.Point;
import com.rensalix.layout2.Size;

/**
 * Each axis takes its size from size and its span from parentSize. Positions are therefore
 * measured within the parent's span.
 */
public final class RectangleLayout {

    private final Size size;
    private final Alignment alignment;
    private final Size parentSize;
    private final Alignment parentAlignment;

    private final AxisLayout xLayout;
    private final AxisLayout yLayout;

    public RectangleLayout(final Size size, final Alignment alignment, final Size parentSize, final Alignment parentAlignment) {
        this.size = size;
        this.alignment = alignment;
        this.parentSize = parentSize;
        this.parentAlignment = parentAlignment;

        this.xLayout = new AxisLayout(this.size.width, this.alignment.xAnchor, this.parentSize.width, this.parentAlignment.xAnchor);
        this.yLayout = new AxisLayout(this.size.height, this.alignment.yAnchor, this.parentSize.height, this.parentAlignment.yAnchor);
    }

    public final Point fromRight(final float horizontal_offset) {
        // The start is set to span minus width minus margin, so the right edge sits margin in from
        // the parent's right. For example, span 100, width 20 and margin 5 give a start of 75
        // before position() converts it.
        return Point.of(this.xLayout.position(this.xLayout.offset - this.xLayout.size - horizontal_offset), this.yLayout.center());
    }

    public final Point fromLeft(final float horizontal_offset) {
        return Point.of(this.xLayout.position(horizontal_offset), this.yLayout.center());
    }
}
