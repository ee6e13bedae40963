/*
 * Places the six widgets of one PlayerWidgets set inside that set's moves panel; PlayerWidgets
 * registers an instance as the panel's layout callback. On every run each widget's current size is
 * read along with the panel's size, so a widget resized since the last pass is placed again from
 * its new size, anchored with fromRight or fromLeft at a fixed offset.
 */
package com.rensalix.board3;

import com.rensalix.layout2.Size;
import com.rensalix.layout.Alignment;
import com.rensalix.layout.RectangleLayout;
import com.rensalix.ui.listener.Callback;
import com.rensalix.ui.util.ActionUtils;

final class LayoutAnimation implements Callback {
    private final PlayerPanel.PlayerWidgets widgets;

    LayoutAnimation(PlayerPanel.PlayerWidgets widgets) {
        this.widgets = widgets;
    }

    @Override
    public void run() {
        // The moves panel is the parent for all six placements, so its size is read once per run
        // and shared by every layout below.
        Size parentSize = ActionUtils.sizeOf(widgets.moves);
        ActionUtils.layout(widgets.avatarBackdrop, new RectangleLayout(ActionUtils.sizeOf(widgets.avatarBackdrop), Alignment.atCenter(), parentSize, Alignment.atStart()).fromRight(30));
        ActionUtils.layout(widgets.timerLabel, new RectangleLayout(ActionUtils.sizeOf(widgets.timerLabel), Alignment.atCenter(), parentSize, Alignment.atStart()).fromRight(52));
        ActionUtils.layout(widgets.timerIcon, new RectangleLayout(ActionUtils.sizeOf(widgets.timerIcon), Alignment.atCenter(), parentSize, Alignment.atStart()).fromRight(210));
        ActionUtils.layout(widgets.nameLabel, new RectangleLayout(ActionUtils.sizeOf(widgets.nameLabel), Alignment.atCenter(), parentSize, Alignment.atStart()).fromLeft(146));
        ActionUtils.layout(widgets.avatarImage, new RectangleLayout(ActionUtils.sizeOf(widgets.avatarImage), Alignment.atCenter(), parentSize, Alignment.atStart()).fromLeft(30));
        ActionUtils.layout(widgets.scoreBackdrop, new RectangleLayout(ActionUtils.sizeOf(widgets.scoreBackdrop), Alignment.atCenter(), parentSize, Alignment.atStart()).fromRight(310));
    }
}
