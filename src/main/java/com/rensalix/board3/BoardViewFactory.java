/*
 * Dagger-style factory that holds eleven providers and, on each get, draws one value from every
 * provider and passes them by position into a new BoardViewBuilder. The constructor is private, so
 * instances come only from the static create method. This class caches nothing, so repeated get
 * calls build separate builders; whether their inputs are shared depends on what the providers
 * return.
 */
package com.rensalix.board3;

import com.badlogic.gdx.assets.AssetManager;
import com.rensalix.event.EventBus;
import com.rensalix.event.GameEvent;
import com.rensalix.board2.CellCounts;
import com.rensalix.board2.KeyValue;
import com.rensalix.log.LoggerFactory;
import com.rensalix.flip.FlipMapper;
import com.rensalix.placement.PieceType;
import com.rensalix.timing.Palette;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class BoardViewFactory<TYPE extends PieceType> implements Factory<BoardView.BoardViewBuilder<TYPE>> {


    /**
     * Supplies the tile grid settings each board uses to make its piece images.
     */
    private final Provider<TileGrid.TileGridConfig<TYPE>> cellConfigProvider;

    private final Provider<FlipMapper> resourcesProvider;


    private final Provider<Palette> paletteProvider;


    private final Provider<AssetManager> assetsProvider;

    /**
     * Supplies the key and value that name the background and overlay textures; a null key makes
     * the board draw a checkerboard instead.
     */
    private final Provider<KeyValue> trackerProvider;


    private final Provider<BoardView.BoardSpec> specProvider;

    /**
     * Supplies the checkerboard settings, which a board uses only when the tracker has no key.
     */
    private final Provider<Checkerboard.CheckerboardConfig> squareFactoryProvider;

    private final Provider<TypeMarker<TYPE>> markersProvider;

    /**
     * Supplies the frame settings: whether a frame is drawn, its steps and color, and its inset.
     */
    private final Provider<CellCounts> touchPolicyProvider;

    /**
     * Supplies the event bus that each board resize posts a SizeChangedEvent to.
     */
    private final Provider<EventBus<GameEvent>> cellProvider;

    private final Provider<LoggerFactory> scopeProvider;


    private BoardViewFactory(Provider<LoggerFactory> scopeProvider,
                             Provider<TileGrid.TileGridConfig<TYPE>> cellConfigProvider,
                             Provider<FlipMapper> resourcesProvider,
                             Provider<Palette> paletteProvider,
                             Provider<AssetManager> assetsProvider,
                             Provider<KeyValue> trackerProvider,
                             Provider<BoardView.BoardSpec> specProvider,
                             Provider<Checkerboard.CheckerboardConfig> squareFactoryProvider,
                             Provider<TypeMarker<TYPE>> markersProvider,
                             Provider<CellCounts> touchPolicyProvider,
                             Provider<EventBus<GameEvent>> cellProvider) {

        // These null checks run only when the JVM has assertions enabled; otherwise a null
        // provider fails later, in get.
        assert scopeProvider != null;
        this.scopeProvider = scopeProvider;
        assert cellConfigProvider != null;
        this.cellConfigProvider = cellConfigProvider;
        assert resourcesProvider != null;
        this.resourcesProvider = resourcesProvider;
        assert paletteProvider != null;
        this.paletteProvider = paletteProvider;
        assert assetsProvider != null;
        this.assetsProvider = assetsProvider;
        assert trackerProvider != null;
        this.trackerProvider = trackerProvider;
        assert specProvider != null;
        this.specProvider = specProvider;
        assert squareFactoryProvider != null;
        this.squareFactoryProvider = squareFactoryProvider;
        assert markersProvider != null;
        this.markersProvider = markersProvider;
        assert touchPolicyProvider != null;
        this.touchPolicyProvider = touchPolicyProvider;
        assert cellProvider != null;
        this.cellProvider = cellProvider;
    }

    @Override
    public BoardView.BoardViewBuilder<TYPE> get() {
        // Argument order must match the builder constructor, which takes the logger factory first;
        // the parameter types differ, so the compiler rejects most swaps.
        return new BoardView.BoardViewBuilder<TYPE>(
                scopeProvider.get(),
                cellConfigProvider.get(),
                resourcesProvider.get(),
                paletteProvider.get(),
                assetsProvider.get(),
                trackerProvider.get(),
                specProvider.get(),
                squareFactoryProvider.get(),
                markersProvider.get(),
                touchPolicyProvider.get(),
                cellProvider.get());
    }

    /**
     * Stores the providers without calling them, so nothing is resolved until get.
     */
    public static <TYPE extends PieceType> Factory<BoardView.BoardViewBuilder<TYPE>> create(
            Provider<LoggerFactory> scopeProvider,
            Provider<TileGrid.TileGridConfig<TYPE>> cellConfigProvider,
            Provider<FlipMapper> resourcesProvider,
            Provider<Palette> paletteProvider,
            Provider<AssetManager> assetsProvider,
            Provider<KeyValue> trackerProvider,
            Provider<BoardView.BoardSpec> specProvider,
            Provider<Checkerboard.CheckerboardConfig> squareFactoryProvider,
            Provider<TypeMarker<TYPE>> markersProvider,
            Provider<CellCounts> touchPolicyProvider,
            Provider<EventBus<GameEvent>> cellProvider) {
        return new BoardViewFactory<TYPE>(
                scopeProvider,
                cellConfigProvider,
                resourcesProvider,
                paletteProvider,
                assetsProvider,
                trackerProvider,
                specProvider,
                squareFactoryProvider,
                markersProvider,
                touchPolicyProvider,
                cellProvider);
    }
}
