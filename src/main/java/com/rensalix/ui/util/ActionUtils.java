/*
 * Converts between the layout types and scene2d actors. Sizes copy width and height. Points place
 * an actor's centre through Align.center rather than its lower-left corner, which scene2d uses by
 * default.
 */
package com.rensalix.ui.util;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Align;
import com.rensalix.layout2.Point;
import com.rensalix.layout2.Size;

/**
 * Sizing and placing actors by the layout types. Points are the centres of the actors.
 */
public final class ActionUtils {
    private ActionUtils() {
    }

    public static void setSize(Actor actor, Size size) {
        actor.setSize(size.width, size.height);
    }

    public static void setPosition(Actor actor, Point center) {
        centerOn(actor, center.x, center.y);
    }

    public static Size sizeOf(Actor actor) {
        return Size.of(actor.getWidth(), actor.getHeight());
    }

    /**
     * Only moves the actor and leaves its size as it is, so call setSize first if the size should
     * change.
     */
    public static void layout(Actor actor, Point center) {
        setPosition(actor, center);
    }

    public static void centerOn(Actor actor, float x, float y) {
        actor.setPosition(x, y, Align.center);
    }
}
