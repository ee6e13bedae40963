/*
 * Supplies the Resettable binding by calling the FlipMapper provider on every get() and returning
 * its result, so FlipMapper must be a Resettable. Instances come only from create(), and each
 * get() asks the provider again, so whether callers share one mapper depends on that provider's
 * scope.
 */
package com.rensalix.di;

import com.rensalix.contract.Resettable;
import com.rensalix.flip.FlipMapper;
import com.rensalix.placement.PieceType;
import com.rensalix.render.RenderTarget;
import com.rensalix.serializable.move.PieceMove;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hands out the FlipMapper from the provider as the Resettable binding.
 */
public final class ResettableFactory<TYPE extends PieceType, MOVE extends PieceMove, RENDER extends RenderTarget> implements Factory<Resettable> {
    private final GameModule<TYPE, MOVE, RENDER> module;
    private final Provider<FlipMapper> provider;

    @Override
    public final Resettable get() {
        // checkNotNull throws a NullPointerException with this message when the provider returns
        // null; otherwise the same object is returned.
        return Preconditions.checkNotNull(this.provider.get(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * The null checks here only take effect when assertions are enabled.
     */
    private ResettableFactory(GameModule<TYPE, MOVE, RENDER> module, Provider<FlipMapper> provider) {
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
    }

    public static <TYPE extends PieceType, MOVE extends PieceMove, RENDER extends RenderTarget> Factory<Resettable> create(GameModule<TYPE, MOVE, RENDER> module, Provider<FlipMapper> provider) {
        return new ResettableFactory<>(module, provider);
    }
}
