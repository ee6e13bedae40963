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
public final class GameScreenDepsFactory<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove>
		implements Factory {
	private final Provider<Analytics> analyticsProvider;

	private final Provider<AbstractBoard.BoardFactory<TYPE, COORD, DIM>> boardFactoryProvider;

	private final Provider<TouchHandler<COORD>> touchHandlerProvider;

	/**
	 * Supplies the observable board, while the field after it supplies the observable
	 * GameSettings. Both are passed through unchanged.
	 */
	private final Provider<ObservableValue<AbstractBoard<TYPE, COORD, DIM>>> boardHolderProvider;

	private final Provider<ObservableValue<GameSettings>> viewHolderProvider;

	private final Provider<GameStateReset<TYPE, COORD, DIM, MOVE>> stateResetProvider;

	private final Provider<GameController<TYPE, COORD, DIM, MOVE>> gameControllerProvider;

	private final Provider<GameStarter<TYPE, COORD, DIM, MOVE>> gameStarterProvider;

	private final Provider<GameContext<TYPE, COORD, DIM, MOVE>> gameContextProvider;

	private final Provider<GameComponents<TYPE, COORD, DIM, MOVE>> gameComponentsProvider;

	private final Provider<GameFinisher<TYPE, COORD, DIM, MOVE>> gameFinisherProvider;

	private final Provider<GameEndHandler<TYPE, COORD, DIM, MOVE>> gameEndHandlerProvider;

	private final Provider<BoardProvider<TYPE, COORD, DIM>> boardProvider;

	private final Provider<HostProvider> hostProvider;

	private final Provider<EventBus<GameEvent>> eventBusProvider;

	private final Provider<SoundSettings> soundSettingsProvider;

	private final Provider<ThumbnailLoader> thumbnailLoaderProvider;

	private final Provider<MenuPanels> menuPanelsProvider;

	private final Provider<SettingsPanels> settingsPanelsProvider;

	private final Provider<OnlineMenuDependencies> onlineMenuDependenciesProvider;

	private final Provider<SettingsProvider> settingsProvider;

	private final Provider<FactoryArgs> factoryArgsProvider;

	private final Provider<ScreenFactory> screenFactoryProvider;

	private final Provider<TwoPlayerDependencies> twoPlayerDependenciesProvider;

	private final Provider<AboutPanels> aboutPanelsProvider;

	private final Provider<GameServicesClient> gameServicesProvider;

	private final Provider<DelayedRunner> schedulerProvider;

	private final Provider<HelpPanels> helpPanelsProvider;

	private final Provider<LoggerFactory> loggerFactoryProvider;

	/**
	 * The libGDX AssetManager, passed to the screen deps as is.
	 */
	private final Provider<AssetManager> assetManagerProvider;

	/**
	 * Supplies the GamePlayer that the screen deps receive; ConnectFourAiPlayer is one
	 * implementation.
	 */
	private final Provider<GamePlayer> gamePlayerProvider;

	private final Provider<TwoPlayerBoardGameSettings> defaultSettingsProvider;

	private final Provider<AppServices> appServicesProvider;

	private final Provider<GameScreen.OptionalFeature> tutorialFeatureProvider;

	private final Provider<GameRepository> repositoryProvider;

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
				analyticsProvider.get(),
				boardFactoryProvider.get(),
				touchHandlerProvider.get(),
				boardHolderProvider.get(),
				viewHolderProvider.get(),
				stateResetProvider.get(),
				gameControllerProvider.get(),
				gameStarterProvider.get(),
				gameContextProvider.get(),
				gameComponentsProvider.get(),
				gameFinisherProvider.get(),
				gameEndHandlerProvider.get(),
				boardProvider.get(),
				hostProvider.get(),
				eventBusProvider.get(),
				soundSettingsProvider.get(),
				thumbnailLoaderProvider.get(),
				menuPanelsProvider.get(),
				settingsPanelsProvider.get(),
				onlineMenuDependenciesProvider.get(),
				settingsProvider.get(),
				factoryArgsProvider.get(),
				screenFactoryProvider.get(),
				twoPlayerDependenciesProvider.get(),
				aboutPanelsProvider.get(),
				gameServicesProvider.get(),
				schedulerProvider.get(),
				helpPanelsProvider.get(),
				loggerFactoryProvider.get(),
				assetManagerProvider.get(),
				gamePlayerProvider.get(),
				defaultSettingsProvider.get(),
				appServicesProvider.get(),
				tutorialFeatureProvider.get(),
				repositoryProvider.get());
	}

	/**
	 * Private so that instances are only built through create().
	 */
	private GameScreenDepsFactory(
			Provider<Analytics> analyticsProvider,
			Provider<AbstractBoard.BoardFactory<TYPE, COORD, DIM>> boardFactoryProvider,
			Provider<TouchHandler<COORD>> touchHandlerProvider,
			Provider<ObservableValue<AbstractBoard<TYPE, COORD, DIM>>> boardHolderProvider,
			Provider<ObservableValue<GameSettings>> viewHolderProvider,
			Provider<GameStateReset<TYPE, COORD, DIM, MOVE>> stateResetProvider,
			Provider<GameController<TYPE, COORD, DIM, MOVE>> gameControllerProvider,
			Provider<GameStarter<TYPE, COORD, DIM, MOVE>> gameStarterProvider,
			Provider<GameContext<TYPE, COORD, DIM, MOVE>> gameContextProvider,
			Provider<GameComponents<TYPE, COORD, DIM, MOVE>> gameComponentsProvider,
			Provider<GameFinisher<TYPE, COORD, DIM, MOVE>> gameFinisherProvider,
			Provider<GameEndHandler<TYPE, COORD, DIM, MOVE>> gameEndHandlerProvider,
			Provider<BoardProvider<TYPE, COORD, DIM>> boardProvider,
			Provider<HostProvider> hostProvider,
			Provider<EventBus<GameEvent>> eventBusProvider,
			Provider<SoundSettings> soundSettingsProvider,
			Provider<ThumbnailLoader> thumbnailLoaderProvider,
			Provider<MenuPanels> menuPanelsProvider,
			Provider<SettingsPanels> settingsPanelsProvider,
			Provider<OnlineMenuDependencies> onlineMenuDependenciesProvider,
			Provider<SettingsProvider> settingsProvider,
			Provider<FactoryArgs> factoryArgsProvider,
			Provider<ScreenFactory> screenFactoryProvider,
			Provider<TwoPlayerDependencies> twoPlayerDependenciesProvider,
			Provider<AboutPanels> aboutPanelsProvider,
			Provider<GameServicesClient> gameServicesProvider,
			Provider<DelayedRunner> schedulerProvider,
			Provider<HelpPanels> helpPanelsProvider,
			Provider<LoggerFactory> loggerFactoryProvider,
			Provider<AssetManager> assetManagerProvider,
			Provider<GamePlayer> gamePlayerProvider,
			Provider<TwoPlayerBoardGameSettings> defaultSettingsProvider,
			Provider<AppServices> appServicesProvider,
			Provider<GameScreen.OptionalFeature> tutorialFeatureProvider,
			Provider<GameRepository> repositoryProvider) {
		// The asserts run only when assertions are enabled. Otherwise a null provider is stored
		// and surfaces as a NullPointerException on the first get().
		assert analyticsProvider != null;
		this.analyticsProvider = analyticsProvider;
		assert boardFactoryProvider != null;
		this.boardFactoryProvider = boardFactoryProvider;
		assert touchHandlerProvider != null;
		this.touchHandlerProvider = touchHandlerProvider;
		assert boardHolderProvider != null;
		this.boardHolderProvider = boardHolderProvider;
		assert viewHolderProvider != null;
		this.viewHolderProvider = viewHolderProvider;
		assert stateResetProvider != null;
		this.stateResetProvider = stateResetProvider;
		assert gameControllerProvider != null;
		this.gameControllerProvider = gameControllerProvider;
		assert gameStarterProvider != null;
		this.gameStarterProvider = gameStarterProvider;
		assert gameContextProvider != null;
		this.gameContextProvider = gameContextProvider;
		assert gameComponentsProvider != null;
		this.gameComponentsProvider = gameComponentsProvider;
		assert gameFinisherProvider != null;
		this.gameFinisherProvider = gameFinisherProvider;
		assert gameEndHandlerProvider != null;
		this.gameEndHandlerProvider = gameEndHandlerProvider;
		assert boardProvider != null;
		this.boardProvider = boardProvider;
		assert hostProvider != null;
		this.hostProvider = hostProvider;
		assert eventBusProvider != null;
		this.eventBusProvider = eventBusProvider;
		assert soundSettingsProvider != null;
		this.soundSettingsProvider = soundSettingsProvider;
		assert thumbnailLoaderProvider != null;
		this.thumbnailLoaderProvider = thumbnailLoaderProvider;
		assert menuPanelsProvider != null;
		this.menuPanelsProvider = menuPanelsProvider;
		assert settingsPanelsProvider != null;
		this.settingsPanelsProvider = settingsPanelsProvider;
		assert onlineMenuDependenciesProvider != null;
		this.onlineMenuDependenciesProvider = onlineMenuDependenciesProvider;
		assert settingsProvider != null;
		this.settingsProvider = settingsProvider;
		assert factoryArgsProvider != null;
		this.factoryArgsProvider = factoryArgsProvider;
		assert screenFactoryProvider != null;
		this.screenFactoryProvider = screenFactoryProvider;
		assert twoPlayerDependenciesProvider != null;
		this.twoPlayerDependenciesProvider = twoPlayerDependenciesProvider;
		assert aboutPanelsProvider != null;
		this.aboutPanelsProvider = aboutPanelsProvider;
		assert gameServicesProvider != null;
		this.gameServicesProvider = gameServicesProvider;
		assert schedulerProvider != null;
		this.schedulerProvider = schedulerProvider;
		assert helpPanelsProvider != null;
		this.helpPanelsProvider = helpPanelsProvider;
		assert loggerFactoryProvider != null;
		this.loggerFactoryProvider = loggerFactoryProvider;
		assert assetManagerProvider != null;
		this.assetManagerProvider = assetManagerProvider;
		assert gamePlayerProvider != null;
		this.gamePlayerProvider = gamePlayerProvider;
		assert defaultSettingsProvider != null;
		this.defaultSettingsProvider = defaultSettingsProvider;
		assert appServicesProvider != null;
		this.appServicesProvider = appServicesProvider;
		assert tutorialFeatureProvider != null;
		this.tutorialFeatureProvider = tutorialFeatureProvider;
		assert repositoryProvider != null;
		this.repositoryProvider = repositoryProvider;
	}

	/**
	 * The type parameters are inferred from the provider arguments, so every game-specific
	 * provider must agree on TYPE, COORD, DIM and MOVE.
	 */
	public static <TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove>
			Factory<GameScreen.GameScreenDeps<TYPE, COORD, DIM, MOVE>> create(
					Provider<Analytics> analyticsProvider,
					Provider<AbstractBoard.BoardFactory<TYPE, COORD, DIM>> boardFactoryProvider,
					Provider<TouchHandler<COORD>> touchHandlerProvider,
					Provider<ObservableValue<AbstractBoard<TYPE, COORD, DIM>>> boardHolderProvider,
					Provider<ObservableValue<GameSettings>> viewHolderProvider,
					Provider<GameStateReset<TYPE, COORD, DIM, MOVE>> stateResetProvider,
					Provider<GameController<TYPE, COORD, DIM, MOVE>> gameControllerProvider,
					Provider<GameStarter<TYPE, COORD, DIM, MOVE>> gameStarterProvider,
					Provider<GameContext<TYPE, COORD, DIM, MOVE>> gameContextProvider,
					Provider<GameComponents<TYPE, COORD, DIM, MOVE>> gameComponentsProvider,
					Provider<GameFinisher<TYPE, COORD, DIM, MOVE>> gameFinisherProvider,
					Provider<GameEndHandler<TYPE, COORD, DIM, MOVE>> gameEndHandlerProvider,
					Provider<BoardProvider<TYPE, COORD, DIM>> boardProvider,
					Provider<HostProvider> hostProvider,
					Provider<EventBus<GameEvent>> eventBusProvider,
					Provider<SoundSettings> soundSettingsProvider,
					Provider<ThumbnailLoader> thumbnailLoaderProvider,
					Provider<MenuPanels> menuPanelsProvider,
					Provider<SettingsPanels> settingsPanelsProvider,
					Provider<OnlineMenuDependencies> onlineMenuDependenciesProvider,
					Provider<SettingsProvider> settingsProvider,
					Provider<FactoryArgs> factoryArgsProvider,
					Provider<ScreenFactory> screenFactoryProvider,
					Provider<TwoPlayerDependencies> twoPlayerDependenciesProvider,
					Provider<AboutPanels> aboutPanelsProvider,
					Provider<GameServicesClient> gameServicesProvider,
					Provider<DelayedRunner> schedulerProvider,
					Provider<HelpPanels> helpPanelsProvider,
					Provider<LoggerFactory> loggerFactoryProvider,
					Provider<AssetManager> assetManagerProvider,
					Provider<GamePlayer> gamePlayerProvider,
					Provider<TwoPlayerBoardGameSettings> defaultSettingsProvider,
					Provider<AppServices> appServicesProvider,
					Provider<GameScreen.OptionalFeature> tutorialFeatureProvider,
					Provider<GameRepository> repositoryProvider) {
		// Providers are stored, not resolved; nothing is instantiated until get() is called.
		return new GameScreenDepsFactory<TYPE, COORD, DIM, MOVE>(
				analyticsProvider,
				boardFactoryProvider,
				touchHandlerProvider,
				boardHolderProvider,
				viewHolderProvider,
				stateResetProvider,
				gameControllerProvider,
				gameStarterProvider,
				gameContextProvider,
				gameComponentsProvider,
				gameFinisherProvider,
				gameEndHandlerProvider,
				boardProvider,
				hostProvider,
				eventBusProvider,
				soundSettingsProvider,
				thumbnailLoaderProvider,
				menuPanelsProvider,
				settingsPanelsProvider,
				onlineMenuDependenciesProvider,
				settingsProvider,
				factoryArgsProvider,
				screenFactoryProvider,
				twoPlayerDependenciesProvider,
				aboutPanelsProvider,
				gameServicesProvider,
				schedulerProvider,
				helpPanelsProvider,
				loggerFactoryProvider,
				assetManagerProvider,
				gamePlayerProvider,
				defaultSettingsProvider,
				appServicesProvider,
				tutorialFeatureProvider,
				repositoryProvider);
	}
}
