package com.rensalix.layout;

import com.rensalix.layout2.Point;
import com.rensalix.layout2.Size;

/**
 * Each axis takes its size from horizontal and its offset from vertical. Positions are therefore
 * measured within vertical's span.
 */
public final class RectangleLayout {

    private final Size horizontal;
    private final Alignment horizontalAlign;
    private final Size vertical;
    private final Alignment verticalAlign;

    private final AxisLayout xLayout;
    private final AxisLayout yLayout;

    public RectangleLayout(final Size a_horizontal, final Alignment a_horizontal_align, final Size a_vertical, final Alignment a_vertical_align) {
        this.horizontal = a_horizontal;
        this.horizontalAlign = a_horizontal_align;
        this.vertical = a_vertical;
        this.verticalAlign = a_vertical_align;

        this.xLayout = new AxisLayout(this.horizontal.width, this.horizontalAlign.startAlignment, this.vertical.width, this.verticalAlign.startAlignment);
        this.yLayout = new AxisLayout(this.horizontal.height, this.horizontalAlign.endAlignment, this.vertical.height, this.verticalAlign.endAlignment);
    }

    /**
     * With START anchor and edge, offset 100, size 40 and horizontal_offset 5 give x = 55, leaving
     * 5 units after the far end. y is always centred.
     */
    public final Point fromRight(final float horizontal_offset) {
        return Point.of(this.xLayout.position(this.xLayout.offset - this.xLayout.size - horizontal_offset), this.yLayout.center());
    }

    /**
     * x is the offset itself under START anchor and edge; y is centred as in fromRight.
     */
    public final Point fromLeft(final float horizontal_offset) {
        return Point.of(this.xLayout.position(horizontal_offset), this.yLayout.center());
    }
}
