/*
 * An Image actor for one piece, whose texture is loaded through the asset manager from the path
 * the factory's resolver gives for that piece. PieceImageFactory bundles the resolver, asset
 * manager and logger factory that each PieceImage reads in its constructor.
 */
package com.rensalix.sprite;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.rensalix.assets.AssetManagerUtils;
import com.rensalix.log.Log;
import com.rensalix.log.LoggerFactory;
import com.rensalix.placement.PieceType;

public final class PieceImage<TYPE extends PieceType> extends Image {

    private final PieceImageFactory<TYPE> factory;
    private final Log logger;
    /**
     * Reassigning this field does not change the texture, which was fixed at construction.
     */
    public TYPE piece;

    public PieceImage(PieceImageFactory<TYPE> factory, TYPE piece) {
        // No field can be set before super() runs, so the load uses a logger made inline from the
        // factory.
        super(AssetManagerUtils.loadAsset(
                factory.loggerFactory.create(PieceImage.class),
                factory.assets,
                factory.resolver.resolve(piece),
                Texture.class));
        this.factory = factory;
        this.logger = factory.loggerFactory.create(getClass());
        this.piece = piece;
    }

    public static final class PieceImageFactory<TYPE extends PieceType> {

        final NameResolver<TYPE> resolver;
        final AssetManager assets;
        final LoggerFactory loggerFactory;

        public PieceImageFactory(NameResolver<TYPE> resolver, AssetManager assets, LoggerFactory factory) {
            this.resolver = resolver;
            this.assets = assets;
            this.loggerFactory = factory;
        }
    }

}
