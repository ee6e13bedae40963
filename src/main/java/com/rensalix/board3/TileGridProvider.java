/*
 * Dagger-style factory that builds a new TileGridConfig on each get, drawing one value from each
 * of its four providers: the piece image factory, the flip mapper, the board spec and the type
 * markers. The constructor is private, so instances come only from create.
 */
package com.rensalix.board3;

import com.rensalix.flip.FlipMapper;
import com.rensalix.placement.PieceType;
import com.rensalix.sprite.PieceImage;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TileGridProvider<TYPE extends PieceType> implements Factory<TileGrid.TileGridConfig<TYPE>> {


    private final Provider<PieceImage.PieceImageFactory<TYPE>> tileFactory;

    private final Provider<FlipMapper> mapper;

    private final Provider<BoardView.BoardSpec> spec;


    private final Provider<TypeMarker<TYPE>> markers;



    private TileGridProvider(Provider<PieceImage.PieceImageFactory<TYPE>> tileFactory,
                             Provider<FlipMapper> mapper,
                             Provider<BoardView.BoardSpec> spec,
                             Provider<TypeMarker<TYPE>> markers) {

        // Checked only when the JVM runs with assertions enabled; otherwise a null provider fails
        // later, in get.
        assert tileFactory != null;
        this.tileFactory = tileFactory;
        assert mapper != null;
        this.mapper = mapper;
        assert spec != null;
        this.spec = spec;
        assert markers != null;
        this.markers = markers;

    }



    @Override
    public TileGrid.TileGridConfig<TYPE> get() {
        // Argument order matches the config constructor.
        return new TileGrid.TileGridConfig<TYPE>(
                tileFactory.get(),
                mapper.get(),
                spec.get(),
                markers.get());
    }

    /**
     * Stores the providers without calling them, so nothing is resolved until get.
     */
    public static <TYPE extends PieceType> Factory<TileGrid.TileGridConfig<TYPE>> create(
            Provider<PieceImage.PieceImageFactory<TYPE>> tileFactory,
            Provider<FlipMapper> mapper,
            Provider<BoardView.BoardSpec> spec,
            Provider<TypeMarker<TYPE>> markers) {
        return new TileGridProvider<TYPE>(
                tileFactory,
                mapper,
                spec,
                markers);
    }
}
