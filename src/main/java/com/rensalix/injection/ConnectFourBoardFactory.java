/*
 * Wraps a new BoardMoveChooser in a PrimaryChooserHolder on every get call, so no chooser state
 * carries over between calls.
 */
package com.rensalix.injection;

import com.rensalix.ai.engine.BoardMoveChooser;
import com.rensalix.ai.AiMoveChooserFactory.PrimaryChooserHolder;
import com.rensalix.serializable.connectfour.models.ConnectFourPieceMove;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConnectFourBoardFactory implements Factory {
    private final GameModule module;

    @Override public final Object get() {
        return Preconditions.checkNotNull(
        new PrimaryChooserHolder(new BoardMoveChooser<>()), "Cannot return null from a non-@Nullable @Provides method");
    }
    /**
     * Private; create is the only entry point, and the module is asserted non-null only with
     * assertions enabled.
     */
    private ConnectFourBoardFactory(GameModule module) {
        assert module != null;
        this.module = module;
    }

    public static Factory<PrimaryChooserHolder<ConnectFourPieceMove>> create(GameModule module) {
        return new ConnectFourBoardFactory(module);
    }
}
