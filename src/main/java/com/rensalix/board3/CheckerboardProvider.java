/*
 * Dagger-style factory that builds a new CheckerboardConfig on each get from one value of each of
 * its three providers. The constructor is private, so create is the only way in, and its null
 * checks run only with assertions enabled.
 */
package com.rensalix.board3;

import com.badlogic.gdx.assets.AssetManager;
import com.rensalix.log.LoggerFactory;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CheckerboardProvider implements Factory<Checkerboard.CheckerboardConfig> {


    private final Provider<LoggerFactory> scope;

    private final Provider<AssetManager> assets;

    private final Provider<BoardView.BoardSpec> spec;



    private CheckerboardProvider(Provider<LoggerFactory> scope,
                                 Provider<AssetManager> assets,
                                 Provider<BoardView.BoardSpec> spec) {

        assert scope != null;
        this.scope = scope;
        assert assets != null;
        this.assets = assets;
        assert spec != null;
        this.spec = spec;

    }



    @Override
    public Checkerboard.CheckerboardConfig get() {
        // Arguments follow the config constructor's order: logger factory, asset manager, board
        // spec.
        return new Checkerboard.CheckerboardConfig(
                scope.get(),
                assets.get(),
                spec.get());
    }

    /**
     * Stores the providers without calling them; nothing is resolved until get.
     */
    public static Factory<Checkerboard.CheckerboardConfig> create(
            Provider<LoggerFactory> scope,
            Provider<AssetManager> assets,
            Provider<BoardView.BoardSpec> spec) {
        return new CheckerboardProvider(
                scope,
                assets,
                spec);
    }
}
