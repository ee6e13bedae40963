/*
 * Shows one highlight image over a board coordinate in a scene2d Group. highlight() records the
 * coordinate and shows the image, loading the texture and adding the actor only when no image
 * exists yet. refresh() sizes and places the image from the board, and clear() removes it so the
 * next highlight builds a new one. texturePath and alpha take effect only when an image is built.
 */
package com.rensalix.sprite;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.rensalix.assets.AssetManagerUtils;
import com.rensalix.board.BoardView;
import com.rensalix.log.Log;
import com.rensalix.log.LoggerFactory;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.ui.util.ActionUtils;

public final class CoordinateHighlight<COORD extends Coordinate> {

    private final float scale;
    private final Log logger;
    private final AssetManager assets;
    public String texturePath;
    public Float alpha;
    private Image image;
    private COORD coord;

    public CoordinateHighlight(LoggerFactory factory, AssetManager assets) {
        this(factory, assets, "");
    }

    public CoordinateHighlight(LoggerFactory factory, AssetManager assets, String path) {
        this.logger = factory.create(getClass());
        this.assets = assets;
        this.texturePath = path;
        // setScale multiplies the actor's size when drawn, so the image shows at 85% of whatever
        // size refresh() assigns.
        this.scale = 0.85f;
    }

    public final void clear() {
        if (image != null) {
            image.remove();
            image = null;
            coord = null;
        }
    }

    public final void refresh(BoardView<?, COORD, ?> board) {
        // Does nothing until highlight() has built the image and a coordinate is set.
        if (image != null && coord != null) {
            ActionUtils.setSize(image, board.getSize());
            ActionUtils.setPosition(image, board.toPoint(coord));
        }
    }

    public final void highlight(Group root, COORD coord) {
        this.coord = coord;
        // A null coordinate hides the image but keeps it, and refresh() then skips until a
        // coordinate is set again.
        if (coord == null) {
            if (image != null) {
                image.setVisible(false);
            }
        } else {
            // The image is created lazily on the first highlighted coordinate.
            if (image == null) {
                Texture texture = AssetManagerUtils.loadAsset(logger, assets, texturePath, Texture.class);
                image = new Image(texture);
                image.setScale(scale);
                if (alpha != null) {
                    // The alpha is applied once, as an action on the new image, so changing the
                    // field later leaves existing images unchanged.
                    image.addAction(Actions.alpha(alpha));
                }
                root.addActor(image);
            }
            image.setVisible(true);
        }
    }

    public final void sendToBack() {
        if (image != null) {
            image.toBack();
        }
    }
}
