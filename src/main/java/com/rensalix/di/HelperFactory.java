/*
 * Exposes the session holder as a SettingsProvider through a Dagger factory. It carries the game
 * type parameters through its GameModule, yet its provider is a plain SessionHolder provider; get
 * calls that provider once per request.
 */
package com.rensalix.di;

import com.rensalix.contract.SettingsProvider;
import com.rensalix.placement.PieceType;
import com.rensalix.render.RenderTarget;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.session.SessionHolder;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HelperFactory<TYPE extends PieceType, MOVE extends PieceMove, RENDER extends RenderTarget> implements Factory<SettingsProvider> {
    private final GameModule<TYPE, MOVE, RENDER> module;
    private final Provider<SessionHolder> provider;

    @Override
    public final SettingsProvider get() {
        // SessionHolder must be a subtype of SettingsProvider for this return to compile; a null
        // result triggers NullPointerException with this message.
        return Preconditions.checkNotNull(this.provider.get(), "Cannot return null from a non-@Nullable @Provides method");
    }

    private HelperFactory(GameModule<TYPE, MOVE, RENDER> module, Provider<SessionHolder> provider) {
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
    }

    public static <TYPE extends PieceType, MOVE extends PieceMove, RENDER extends RenderTarget> Factory<SettingsProvider> create(GameModule<TYPE, MOVE, RENDER> module, Provider<SessionHolder> provider) {
        return new HelperFactory<>(module, provider);
    }
}
