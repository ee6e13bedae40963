package com.rensalix.ui.widget;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Group;

/**
 * A plain filled rectangle of one colour behind its children. The first argument is the corner
 * radius the design asks for; the rectangle is drawn square-cornered.
 */
public class Backdrop extends Group {
    private static Texture white;

    public Backdrop(int cornerRadius, Color color) {
        setColor(color);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        if (white == null) {
            Pixmap pixmap = new Pixmap(1, 1, Pixmap.Format.RGBA8888);
            pixmap.setColor(Color.WHITE);
            pixmap.fill();
            white = new Texture(pixmap);
            pixmap.dispose();
        }
        Color color = getColor();
        Color previous = batch.getColor().cpy();
        batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);
        batch.draw(white, getX(), getY(), getWidth(), getHeight());
        batch.setColor(previous);
        super.draw(batch, parentAlpha);
    }
}
