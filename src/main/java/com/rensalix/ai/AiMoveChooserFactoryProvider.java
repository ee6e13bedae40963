/*
 * Dagger factory that assembles an AiMoveChooserFactory from five providers. Each get() call pulls
 * a value from every provider and constructs a new AiMoveChooserFactory, so nothing is cached
 * here. Instances of this class come only from the static create method, since the constructor is
 * private.
 */
package com.rensalix.ai;

import dagger.internal.Factory;
import com.rensalix.ai.engine.SearchEvaluator;
import com.rensalix.ai.moves.MoveGenerator;
import com.rensalix.log.LoggerFactory;
import com.rensalix.serializable.move.PieceMove;

import javax.inject.Provider;

public final class AiMoveChooserFactoryProvider<MOVE extends PieceMove> implements Factory<AiMoveChooserFactory<MOVE>> {
    private final Provider<LoggerFactory> loggerFactoryProvider;
    private final Provider<AiConfig> configProvider;
    private final Provider<AiMoveChooserFactory.PrimaryChooserHolder<MOVE>> primaryHolderProvider;
    private final Provider<MoveGenerator> moveGeneratorProvider;
    private final Provider<SearchEvaluator<MOVE>> searchEvaluatorProvider;

    /**
     * Whether the providers hand back shared or new objects is up to them; this method itself
     * constructs a new factory on every call, passing values in the constructor's parameter order.
     */
    @Override
    public final AiMoveChooserFactory<MOVE> get() {
        return new AiMoveChooserFactory<MOVE>(
                loggerFactoryProvider.get(),
                configProvider.get(),
                primaryHolderProvider.get(),
                moveGeneratorProvider.get(),
                searchEvaluatorProvider.get());
    }

    /**
     * The asserts reject null providers only when the JVM runs with assertions enabled; otherwise
     * a null provider surfaces as a NullPointerException on the first get() call.
     */
    private AiMoveChooserFactoryProvider(Provider<LoggerFactory> loggerFactoryProvider, Provider<AiConfig> configProvider, Provider<AiMoveChooserFactory.PrimaryChooserHolder<MOVE>> primaryHolderProvider, Provider<MoveGenerator> moveGeneratorProvider, Provider<SearchEvaluator<MOVE>> searchEvaluatorProvider) {
        assert loggerFactoryProvider != null;
        this.loggerFactoryProvider = loggerFactoryProvider;
        assert configProvider != null;
        this.configProvider = configProvider;
        assert primaryHolderProvider != null;
        this.primaryHolderProvider = primaryHolderProvider;
        assert moveGeneratorProvider != null;
        this.moveGeneratorProvider = moveGeneratorProvider;
        assert searchEvaluatorProvider != null;
        this.searchEvaluatorProvider = searchEvaluatorProvider;
    }

    /**
     * Static entry point for wiring; MOVE is inferred from the providers passed in, and the result
     * is exposed only as the Factory interface.
     */
    public static <MOVE extends PieceMove> Factory<AiMoveChooserFactory<MOVE>> create(Provider<LoggerFactory> loggerFactoryProvider, Provider<AiConfig> configProvider, Provider<AiMoveChooserFactory.PrimaryChooserHolder<MOVE>> primaryHolderProvider, Provider<MoveGenerator> moveGeneratorProvider, Provider<SearchEvaluator<MOVE>> searchEvaluatorProvider) {
        return new AiMoveChooserFactoryProvider<MOVE>(loggerFactoryProvider, configProvider, primaryHolderProvider, moveGeneratorProvider, searchEvaluatorProvider);
    }
}
