package com.rensalix.ai;

import dagger.internal.Factory;
import com.rensalix.ai.engine.SearchEvaluator;
import com.rensalix.ai.moves.MoveGenerator;
import com.rensalix.log.LoggerFactory;
import com.rensalix.serializable.move.PieceMove;

import javax.inject.Provider;

/**
 * Each get() builds a new AiMoveChooserFactory from the current provider values.
 */
public final class AiMoveChooserFactoryProvider<MOVE extends PieceMove> implements Factory<AiMoveChooserFactory<MOVE>> {
    private final Provider<LoggerFactory> loggerFactoryProvider;
    private final Provider<AiConfig> configProvider;
    private final Provider<AiMoveChooserFactory.PrimaryChooserHolder<MOVE>> primaryHolderProvider;
    private final Provider<MoveGenerator> timerProvider;
    private final Provider<SearchEvaluator<MOVE>> evaluatorFactoryProvider;

    @Override
    public final AiMoveChooserFactory<MOVE> get() {
        return new AiMoveChooserFactory<MOVE>(
                loggerFactoryProvider.get(),
                configProvider.get(),
                primaryHolderProvider.get(),
                timerProvider.get(),
                evaluatorFactoryProvider.get());
    }

    /**
     * Instances come from create(). The null checks are asserts, so they run only when assertions
     * are enabled.
     */
    private AiMoveChooserFactoryProvider(Provider<LoggerFactory> loggerFactoryProvider, Provider<AiConfig> configProvider, Provider<AiMoveChooserFactory.PrimaryChooserHolder<MOVE>> primaryHolderProvider, Provider<MoveGenerator> timerProvider, Provider<SearchEvaluator<MOVE>> evaluatorFactoryProvider) {
        assert loggerFactoryProvider != null;
        this.loggerFactoryProvider = loggerFactoryProvider;
        assert configProvider != null;
        this.configProvider = configProvider;
        assert primaryHolderProvider != null;
        this.primaryHolderProvider = primaryHolderProvider;
        assert timerProvider != null;
        this.timerProvider = timerProvider;
        assert evaluatorFactoryProvider != null;
        this.evaluatorFactoryProvider = evaluatorFactoryProvider;
    }

    /**
     * A static generic entry point, so the move type is inferred from the providers passed in.
     */
    public static <MOVE extends PieceMove> Factory<AiMoveChooserFactory<MOVE>> create(Provider<LoggerFactory> loggerFactoryProvider, Provider<AiConfig> configProvider, Provider<AiMoveChooserFactory.PrimaryChooserHolder<MOVE>> primaryHolderProvider, Provider<MoveGenerator> timerProvider, Provider<SearchEvaluator<MOVE>> evaluatorFactoryProvider) {
        return new AiMoveChooserFactoryProvider<MOVE>(loggerFactoryProvider, configProvider, primaryHolderProvider, timerProvider, evaluatorFactoryProvider);
    }
}
