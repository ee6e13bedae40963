package com.rensalix.factory;

import com.badlogic.gdx.assets.AssetManager;
import com.rensalix.clock.DelayedRunner;
import com.rensalix.board3.AbstractBoard;
import com.rensalix.board3.HostProvider;
import com.rensalix.contract.BoardProvider;
import com.rensalix.contract.SettingsProvider;
import com.rensalix.analytics.Analytics;
import com.rensalix.injection.AppServices;
import com.rensalix.log.LoggerFactory;
import com.rensalix.event.EventBus;
import com.rensalix.event.GameEvent;
import com.rensalix.observable.ObservableValue;
import com.rensalix.placement.PieceType;
import com.rensalix.screen.AboutPanels;
import com.rensalix.screen.FactoryArgs;
import com.rensalix.screen.HelpPanels;
import com.rensalix.screen.MenuPanels;
import com.rensalix.screen.OnlineMenuDependencies;
import com.rensalix.screen.ScreenFactory;
import com.rensalix.screen.SettingsPanels;
import com.rensalix.screen.ThumbnailLoader;
import com.rensalix.screen.TwoPlayerDependencies;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;
import com.rensalix.session.GameComponents;
import com.rensalix.session.GameContext;
import com.rensalix.session.GameController;
import com.rensalix.session.GameEndHandler;
import com.rensalix.session.GameFinisher;
import com.rensalix.session.GameStarter;
import com.rensalix.session.GameStateReset;
import com.rensalix.settings.SoundSettings;
import com.rensalix.services.GameServicesClient;
import com.rensalix.settings.GameSettings;
import com.rensalix.input.TouchHandler;
import com.rensalix.repository.GameRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger Factory that builds a GameScreen.GameScreenDeps from 35 providers. It implements the raw
 * Factory, so get() returns Object; create() is the typed entry point, returning it as
 * Factory<GameScreenDeps>.
 */
public final class GameModuleFactory<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove>
		implements Factory {
	/**
	 * Field names below do not match the types they hold; this one supplies the Analytics. Match
	 * fields by type and position, not by name.
	 */
	private final Provider<Analytics> settingsProvider;

	private final Provider<AbstractBoard.BoardFactory<TYPE, COORD, DIM>> stateProvider;

	private final Provider<TouchHandler<COORD>> coordProvider;

	/**
	 * Supplies the observable board, while the field after it supplies the observable
	 * GameSettings. Both are passed through unchanged.
	 */
	private final Provider<ObservableValue<AbstractBoard<TYPE, COORD, DIM>>> stateListenerProvider;

	private final Provider<ObservableValue<GameSettings>> eventListenerProvider;

	private final Provider<GameStateReset<TYPE, COORD, DIM, MOVE>> moveHandlerProvider;

	private final Provider<GameController<TYPE, COORD, DIM, MOVE>> moveGeneratorProvider;

	private final Provider<GameStarter<TYPE, COORD, DIM, MOVE>> moveValidatorProvider;

	private final Provider<GameContext<TYPE, COORD, DIM, MOVE>> moveApplierProvider;

	private final Provider<GameComponents<TYPE, COORD, DIM, MOVE>> undoProvider;

	private final Provider<GameFinisher<TYPE, COORD, DIM, MOVE>> redoProvider;

	private final Provider<GameEndHandler<TYPE, COORD, DIM, MOVE>> historyProvider;

	private final Provider<BoardProvider<TYPE, COORD, DIM>> boardProvider;

	private final Provider<HostProvider> pieceProvider;

	private final Provider<EventBus<GameEvent>> playerProvider;

	private final Provider<SoundSettings> clockProvider;

	private final Provider<ThumbnailLoader> turnProvider;

	private final Provider<MenuPanels> rulesProvider;

	private final Provider<SettingsPanels> resultProvider;

	private final Provider<OnlineMenuDependencies> screenProvider;

	private final Provider<SettingsProvider> inputProvider;

	private final Provider<FactoryArgs> soundProvider;

	private final Provider<ScreenFactory> animationProvider;

	private final Provider<TwoPlayerDependencies> layoutProvider;

	private final Provider<AboutPanels> renderProvider;

	private final Provider<GameServicesClient> preferenceProvider;

	private final Provider<DelayedRunner> themeProvider;

	private final Provider<HelpPanels> timerProvider;

	private final Provider<LoggerFactory> storageProvider;

	/**
	 * The libGDX AssetManager, passed to the screen deps as is.
	 */
	private final Provider<AssetManager> assetManagerProvider;

	/**
	 * Supplies the GamePlayer that the screen deps receive; ConnectFourAiPlayer is one
	 * implementation.
	 */
	private final Provider<GamePlayer> gamePlayerProvider;

	private final Provider<TwoPlayerBoardGameSettings> settingsModelProvider;

	private final Provider<AppServices> statisticsProvider;

	private final Provider<GameScreen.OptionalFeature> dialogProvider;

	private final Provider<GameRepository> messageProvider;

	/**
	 * Every call invokes each provider's get() once, in the order listed, and builds a new deps
	 * object. Unscoped bindings therefore yield fresh instances on each call; scoped ones are
	 * shared.
	 */
	@Override
	public final Object get() {
		// Arguments are positional and must follow the GameScreenDeps constructor's parameter
		// order. Fields, constructor parameters and create() parameters all share this order, so a
		// reorder must be applied to every list.
		return new GameScreen.GameScreenDeps<TYPE, COORD, DIM, MOVE>(
				settingsProvider.get(),
				stateProvider.get(),
				coordProvider.get(),
				stateListenerProvider.get(),
				eventListenerProvider.get(),
				moveHandlerProvider.get(),
				moveGeneratorProvider.get(),
				moveValidatorProvider.get(),
				moveApplierProvider.get(),
				undoProvider.get(),
				redoProvider.get(),
				historyProvider.get(),
				boardProvider.get(),
				pieceProvider.get(),
				playerProvider.get(),
				clockProvider.get(),
				turnProvider.get(),
				rulesProvider.get(),
				resultProvider.get(),
				screenProvider.get(),
				inputProvider.get(),
				soundProvider.get(),
				animationProvider.get(),
				layoutProvider.get(),
				renderProvider.get(),
				preferenceProvider.get(),
				themeProvider.get(),
				timerProvider.get(),
				storageProvider.get(),
				assetManagerProvider.get(),
				gamePlayerProvider.get(),
				settingsModelProvider.get(),
				statisticsProvider.get(),
				dialogProvider.get(),
				messageProvider.get());
	}

	/**
	 * Private so that instances are only built through create().
	 */
	private GameModuleFactory(
			Provider<Analytics> settingsProvider,
			Provider<AbstractBoard.BoardFactory<TYPE, COORD, DIM>> stateProvider,
			Provider<TouchHandler<COORD>> coordProvider,
			Provider<ObservableValue<AbstractBoard<TYPE, COORD, DIM>>> stateListenerProvider,
			Provider<ObservableValue<GameSettings>> eventListenerProvider,
			Provider<GameStateReset<TYPE, COORD, DIM, MOVE>> moveHandlerProvider,
			Provider<GameController<TYPE, COORD, DIM, MOVE>> moveGeneratorProvider,
			Provider<GameStarter<TYPE, COORD, DIM, MOVE>> moveValidatorProvider,
			Provider<GameContext<TYPE, COORD, DIM, MOVE>> moveApplierProvider,
			Provider<GameComponents<TYPE, COORD, DIM, MOVE>> undoProvider,
			Provider<GameFinisher<TYPE, COORD, DIM, MOVE>> redoProvider,
			Provider<GameEndHandler<TYPE, COORD, DIM, MOVE>> historyProvider,
			Provider<BoardProvider<TYPE, COORD, DIM>> boardProvider,
			Provider<HostProvider> pieceProvider,
			Provider<EventBus<GameEvent>> playerProvider,
			Provider<SoundSettings> clockProvider,
			Provider<ThumbnailLoader> turnProvider,
			Provider<MenuPanels> rulesProvider,
			Provider<SettingsPanels> resultProvider,
			Provider<OnlineMenuDependencies> screenProvider,
			Provider<SettingsProvider> inputProvider,
			Provider<FactoryArgs> soundProvider,
			Provider<ScreenFactory> animationProvider,
			Provider<TwoPlayerDependencies> layoutProvider,
			Provider<AboutPanels> renderProvider,
			Provider<GameServicesClient> preferenceProvider,
			Provider<DelayedRunner> themeProvider,
			Provider<HelpPanels> timerProvider,
			Provider<LoggerFactory> storageProvider,
			Provider<AssetManager> assetManagerProvider,
			Provider<GamePlayer> gamePlayerProvider,
			Provider<TwoPlayerBoardGameSettings> settingsModelProvider,
			Provider<AppServices> statisticsProvider,
			Provider<GameScreen.OptionalFeature> dialogProvider,
			Provider<GameRepository> messageProvider) {
		// The asserts run only when assertions are enabled. Otherwise a null provider is stored
		// and surfaces as a NullPointerException on the first get().
		assert settingsProvider != null;
		this.settingsProvider = settingsProvider;
		assert stateProvider != null;
		this.stateProvider = stateProvider;
		assert coordProvider != null;
		this.coordProvider = coordProvider;
		assert stateListenerProvider != null;
		this.stateListenerProvider = stateListenerProvider;
		assert eventListenerProvider != null;
		this.eventListenerProvider = eventListenerProvider;
		assert moveHandlerProvider != null;
		this.moveHandlerProvider = moveHandlerProvider;
		assert moveGeneratorProvider != null;
		this.moveGeneratorProvider = moveGeneratorProvider;
		assert moveValidatorProvider != null;
		this.moveValidatorProvider = moveValidatorProvider;
		assert moveApplierProvider != null;
		this.moveApplierProvider = moveApplierProvider;
		assert undoProvider != null;
		this.undoProvider = undoProvider;
		assert redoProvider != null;
		this.redoProvider = redoProvider;
		assert historyProvider != null;
		this.historyProvider = historyProvider;
		assert boardProvider != null;
		this.boardProvider = boardProvider;
		assert pieceProvider != null;
		this.pieceProvider = pieceProvider;
		assert playerProvider != null;
		this.playerProvider = playerProvider;
		assert clockProvider != null;
		this.clockProvider = clockProvider;
		assert turnProvider != null;
		this.turnProvider = turnProvider;
		assert rulesProvider != null;
		this.rulesProvider = rulesProvider;
		assert resultProvider != null;
		this.resultProvider = resultProvider;
		assert screenProvider != null;
		this.screenProvider = screenProvider;
		assert inputProvider != null;
		this.inputProvider = inputProvider;
		assert soundProvider != null;
		this.soundProvider = soundProvider;
		assert animationProvider != null;
		this.animationProvider = animationProvider;
		assert layoutProvider != null;
		this.layoutProvider = layoutProvider;
		assert renderProvider != null;
		this.renderProvider = renderProvider;
		assert preferenceProvider != null;
		this.preferenceProvider = preferenceProvider;
		assert themeProvider != null;
		this.themeProvider = themeProvider;
		assert timerProvider != null;
		this.timerProvider = timerProvider;
		assert storageProvider != null;
		this.storageProvider = storageProvider;
		assert assetManagerProvider != null;
		this.assetManagerProvider = assetManagerProvider;
		assert gamePlayerProvider != null;
		this.gamePlayerProvider = gamePlayerProvider;
		assert settingsModelProvider != null;
		this.settingsModelProvider = settingsModelProvider;
		assert statisticsProvider != null;
		this.statisticsProvider = statisticsProvider;
		assert dialogProvider != null;
		this.dialogProvider = dialogProvider;
		assert messageProvider != null;
		this.messageProvider = messageProvider;
	}

	/**
	 * The type parameters are inferred from the provider arguments, so every game-specific
	 * provider must agree on TYPE, COORD, DIM and MOVE.
	 */
	public static <TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove>
			Factory<GameScreen.GameScreenDeps<TYPE, COORD, DIM, MOVE>> create(
					Provider<Analytics> settingsProvider,
					Provider<AbstractBoard.BoardFactory<TYPE, COORD, DIM>> stateProvider,
					Provider<TouchHandler<COORD>> coordProvider,
					Provider<ObservableValue<AbstractBoard<TYPE, COORD, DIM>>> stateListenerProvider,
					Provider<ObservableValue<GameSettings>> eventListenerProvider,
					Provider<GameStateReset<TYPE, COORD, DIM, MOVE>> moveHandlerProvider,
					Provider<GameController<TYPE, COORD, DIM, MOVE>> moveGeneratorProvider,
					Provider<GameStarter<TYPE, COORD, DIM, MOVE>> moveValidatorProvider,
					Provider<GameContext<TYPE, COORD, DIM, MOVE>> moveApplierProvider,
					Provider<GameComponents<TYPE, COORD, DIM, MOVE>> undoProvider,
					Provider<GameFinisher<TYPE, COORD, DIM, MOVE>> redoProvider,
					Provider<GameEndHandler<TYPE, COORD, DIM, MOVE>> historyProvider,
					Provider<BoardProvider<TYPE, COORD, DIM>> boardProvider,
					Provider<HostProvider> pieceProvider,
					Provider<EventBus<GameEvent>> playerProvider,
					Provider<SoundSettings> clockProvider,
					Provider<ThumbnailLoader> turnProvider,
					Provider<MenuPanels> rulesProvider,
					Provider<SettingsPanels> resultProvider,
					Provider<OnlineMenuDependencies> screenProvider,
					Provider<SettingsProvider> inputProvider,
					Provider<FactoryArgs> soundProvider,
					Provider<ScreenFactory> animationProvider,
					Provider<TwoPlayerDependencies> layoutProvider,
					Provider<AboutPanels> renderProvider,
					Provider<GameServicesClient> preferenceProvider,
					Provider<DelayedRunner> themeProvider,
					Provider<HelpPanels> timerProvider,
					Provider<LoggerFactory> storageProvider,
					Provider<AssetManager> assetManagerProvider,
					Provider<GamePlayer> gamePlayerProvider,
					Provider<TwoPlayerBoardGameSettings> settingsModelProvider,
					Provider<AppServices> statisticsProvider,
					Provider<GameScreen.OptionalFeature> dialogProvider,
					Provider<GameRepository> messageProvider) {
		// Providers are stored, not resolved; nothing is instantiated until get() is called.
		return new GameModuleFactory<TYPE, COORD, DIM, MOVE>(
				settingsProvider,
				stateProvider,
				coordProvider,
				stateListenerProvider,
				eventListenerProvider,
				moveHandlerProvider,
				moveGeneratorProvider,
				moveValidatorProvider,
				moveApplierProvider,
				undoProvider,
				redoProvider,
				historyProvider,
				boardProvider,
				pieceProvider,
				playerProvider,
				clockProvider,
				turnProvider,
				rulesProvider,
				resultProvider,
				screenProvider,
				inputProvider,
				soundProvider,
				animationProvider,
				layoutProvider,
				renderProvider,
				preferenceProvider,
				themeProvider,
				timerProvider,
				storageProvider,
				assetManagerProvider,
				gamePlayerProvider,
				settingsModelProvider,
				statisticsProvider,
				dialogProvider,
				messageProvider);
	}
}
