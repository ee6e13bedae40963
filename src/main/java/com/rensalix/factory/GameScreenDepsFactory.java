/*
 * Turns its stored providers into one GameScreen.GameScreenDeps per get() call, for a board game
 * described by four type parameters: piece type, coordinate, a dimension type tied to that
 * coordinate, and move. get() reads every provider in declaration order and hands each value
 * straight to the deps constructor without inspecting it, so a null from a provider reaches the
 * deps object as null. The factory holds nothing but its final provider fields and caches no
 * result. Board providers fix the first three type parameters, the session providers fix all four,
 * and the rest are game-independent services.
 */
package com.rensalix.factory;

import com.badlogic.gdx.assets.AssetManager;
import com.rensalix.clock.DelayedRunner;
import com.rensalix.board3.AbstractBoard;
import com.rensalix.board3.HostProvider;
import com.rensalix.contract.BoardProvider;
import com.rensalix.contract.SettingsProvider;
import com.rensalix.analytics.Analytics;
import com.rensalix.injection.AppExitHandler;
import com.rensalix.log.LoggerFactory;
import com.rensalix.event.EventBus;
import com.rensalix.event.GameEvent;
import com.rensalix.observable.ObservableValue;
import com.rensalix.placement.PieceType;
import com.rensalix.screen.AboutPanelDependencies;
import com.rensalix.screen.LeaderboardPanelDependencies;
import com.rensalix.screen.HelpContent;
import com.rensalix.screen.MainPanelDependencies;
import com.rensalix.screen.OnlineMenuDependencies;
import com.rensalix.screen.ScreenFactory;
import com.rensalix.screen.SettingsPanelDependencies;
import com.rensalix.screen.HelpPanelDependencies;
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
	/**
	 * Unlike the session providers further down, this one is not generic; its value reaches the
	 * deps constructor as the first argument.
	 */
	private final Provider<Analytics> analyticsProvider;

	/**
	 * Carries TYPE, COORD and DIM but not MOVE, so the boards it makes are typed without the move
	 * type; create() infers those three from this and the other board providers.
	 */
	private final Provider<AbstractBoard.BoardFactory<TYPE, COORD, DIM>> boardFactoryProvider;

	/**
	 * Bound to COORD alone, so its coordinate type must match the one the board factory, board
	 * holder and board provider use.
	 */
	private final Provider<TouchHandler<COORD>> touchHandlerProvider;

	/**
	 * Supplies the observable board, while the field after it supplies the observable
	 * GameSettings. Both are passed through unchanged.
	 */
	private final Provider<ObservableValue<AbstractBoard<TYPE, COORD, DIM>>> boardHolderProvider;

	/**
	 * Holds the com.rensalix.settings GameSettings, not the ad-flag class of the same simple name.
	 * If this is a ViewHolderProvider, every get() of this factory receives a new, empty holder,
	 * so two deps objects never share one.
	 */
	private final Provider<ObservableValue<GameSettings>> viewHolderProvider;

	/**
	 * First of seven session providers, ending with gameEndHandlerProvider, whose types carry MOVE
	 * as well as the three board types.
	 */
	private final Provider<GameStateReset<TYPE, COORD, DIM, MOVE>> stateResetProvider;

	/**
	 * get() resolves the seven in a fixed order, reset before controller before starter; if their
	 * bindings build on each other, reordering the arguments in get() changes construction order,
	 * not only position.
	 */
	private final Provider<GameController<TYPE, COORD, DIM, MOVE>> gameControllerProvider;

	/**
	 * The starter is obtained right after the controller within one get(); both reach the deps
	 * object separately, not through each other.
	 */
	private final Provider<GameStarter<TYPE, COORD, DIM, MOVE>> gameStarterProvider;

	private final Provider<GameContext<TYPE, COORD, DIM, MOVE>> gameContextProvider;

	/**
	 * GameComponents is resolved on its own, not read from the context resolved just before it;
	 * whether both refer to the same objects depends on their bindings.
	 */
	private final Provider<GameComponents<TYPE, COORD, DIM, MOVE>> gameComponentsProvider;

	/**
	 * The finisher and end handler are separate bindings resolved back to back; get() passes both
	 * even if one is built from the other.
	 */
	private final Provider<GameFinisher<TYPE, COORD, DIM, MOVE>> gameFinisherProvider;

	private final Provider<GameEndHandler<TYPE, COORD, DIM, MOVE>> gameEndHandlerProvider;

	/**
	 * Like the board factory, typed by TYPE, COORD and DIM only; it is a separate binding from the
	 * observable board of boardHolderProvider.
	 */
	private final Provider<BoardProvider<TYPE, COORD, DIM>> boardProvider;

	/**
	 * From here to the end, no provider type uses the four type parameters, so these slots accept
	 * the same bindings for every game type.
	 */
	private final Provider<HostProvider> hostProvider;

	/**
	 * Typed EventBus<GameEvent>, so the screen may post any GameEvent; by the EventBus contract,
	 * posting a Subscription registers it instead of delivering it.
	 */
	private final Provider<EventBus<GameEvent>> eventBusProvider;

	/**
	 * Sound settings are taken once per build; a deps object keeps whatever instance the provider
	 * returned at that moment.
	 */
	private final Provider<SoundSettings> soundSettingsProvider;

	/**
	 * This and the panel and screen providers through aboutPanelDepsProvider are resolved on every
	 * get(), whether or not the screen ever opens that panel.
	 */
	private final Provider<HelpPanelDependencies> helpPanelDepsProvider;

	private final Provider<MainPanelDependencies> mainPanelDepsProvider;

	private final Provider<SettingsPanelDependencies> settingsPanelDepsProvider;

	/**
	 * Online menu dependencies are requested like every other panel's, with no check of network or
	 * sign-in state here.
	 */
	private final Provider<OnlineMenuDependencies> onlineMenuDepsProvider;

	/**
	 * A third settings source, kept apart from the observable view settings and from
	 * defaultSettingsProvider; each fills its own argument position.
	 */
	private final Provider<SettingsProvider> settingsProvider;

	private final Provider<LeaderboardPanelDependencies> leaderboardPanelDepsProvider;

	/**
	 * Type checking only sees ScreenFactory here, so the binding behind this provider alone
	 * decides which screen it builds.
	 */
	private final Provider<ScreenFactory> computerMenuFactoryProvider;

	private final Provider<TwoPlayerDependencies> twoPlayerDepsProvider;

	private final Provider<AboutPanelDependencies> aboutPanelDepsProvider;

	/**
	 * Resolved on every build, since get() has no branch that skips any provider.
	 */
	private final Provider<GameServicesClient> gameServicesProvider;

	private final Provider<DelayedRunner> schedulerProvider;

	private final Provider<HelpContent> helpContentProvider;

	/**
	 * A factory rather than a Log, so each consumer can call create with its own class, as
	 * SearchEngine does with getClass().
	 */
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

	/**
	 * The same TwoPlayerBoardGameSettings type that a GameOverEvent carries in its settings field.
	 */
	private final Provider<TwoPlayerBoardGameSettings> defaultSettingsProvider;

	private final Provider<AppExitHandler> exitHandlerProvider;

	/**
	 * The feature object is requested on every build and never cached here, so a change to its
	 * binding takes effect for the next deps object.
	 */
	private final Provider<GameScreen.OptionalFeature> tutorialFeatureProvider;

	/**
	 * Resolved last, so if any earlier provider throws, this one is never called and no deps
	 * object is built.
	 */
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
				helpPanelDepsProvider.get(),
				mainPanelDepsProvider.get(),
				settingsPanelDepsProvider.get(),
				onlineMenuDepsProvider.get(),
				settingsProvider.get(),
				leaderboardPanelDepsProvider.get(),
				computerMenuFactoryProvider.get(),
				twoPlayerDepsProvider.get(),
				aboutPanelDepsProvider.get(),
				gameServicesProvider.get(),
				schedulerProvider.get(),
				helpContentProvider.get(),
				loggerFactoryProvider.get(),
				assetManagerProvider.get(),
				gamePlayerProvider.get(),
				defaultSettingsProvider.get(),
				exitHandlerProvider.get(),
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
			Provider<HelpPanelDependencies> helpPanelDepsProvider,
			Provider<MainPanelDependencies> mainPanelDepsProvider,
			Provider<SettingsPanelDependencies> settingsPanelDepsProvider,
			Provider<OnlineMenuDependencies> onlineMenuDepsProvider,
			Provider<SettingsProvider> settingsProvider,
			Provider<LeaderboardPanelDependencies> leaderboardPanelDepsProvider,
			Provider<ScreenFactory> computerMenuFactoryProvider,
			Provider<TwoPlayerDependencies> twoPlayerDepsProvider,
			Provider<AboutPanelDependencies> aboutPanelDepsProvider,
			Provider<GameServicesClient> gameServicesProvider,
			Provider<DelayedRunner> schedulerProvider,
			Provider<HelpContent> helpContentProvider,
			Provider<LoggerFactory> loggerFactoryProvider,
			Provider<AssetManager> assetManagerProvider,
			Provider<GamePlayer> gamePlayerProvider,
			Provider<TwoPlayerBoardGameSettings> defaultSettingsProvider,
			Provider<AppExitHandler> exitHandlerProvider,
			Provider<GameScreen.OptionalFeature> tutorialFeatureProvider,
			Provider<GameRepository> repositoryProvider) {
		// The asserts run only when assertions are enabled. Otherwise a null provider is stored
		// and surfaces as a NullPointerException on the first get().
		assert analyticsProvider != null;
		// With assertions on, the first null provider throws AssertionError before its field is
		// set, and the half-built factory is never returned from create().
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
		// Fields are assigned in parameter order; since all are final, each must be assigned
		// exactly once here or the class does not compile.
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
		// Assignment order here only decides which null provider trips its assert first; argument
		// order in get() and create() is what must match the deps constructor.
		assert soundSettingsProvider != null;
		this.soundSettingsProvider = soundSettingsProvider;
		assert helpPanelDepsProvider != null;
		this.helpPanelDepsProvider = helpPanelDepsProvider;
		assert mainPanelDepsProvider != null;
		this.mainPanelDepsProvider = mainPanelDepsProvider;
		assert settingsPanelDepsProvider != null;
		this.settingsPanelDepsProvider = settingsPanelDepsProvider;
		assert onlineMenuDepsProvider != null;
		this.onlineMenuDepsProvider = onlineMenuDepsProvider;
		assert settingsProvider != null;
		this.settingsProvider = settingsProvider;
		assert leaderboardPanelDepsProvider != null;
		this.leaderboardPanelDepsProvider = leaderboardPanelDepsProvider;
		assert computerMenuFactoryProvider != null;
		this.computerMenuFactoryProvider = computerMenuFactoryProvider;
		assert twoPlayerDepsProvider != null;
		this.twoPlayerDepsProvider = twoPlayerDepsProvider;
		assert aboutPanelDepsProvider != null;
		this.aboutPanelDepsProvider = aboutPanelDepsProvider;
		assert gameServicesProvider != null;
		this.gameServicesProvider = gameServicesProvider;
		assert schedulerProvider != null;
		this.schedulerProvider = schedulerProvider;
		assert helpContentProvider != null;
		this.helpContentProvider = helpContentProvider;
		// The logger factory is stored like any other provider; no logger is created while this
		// factory is built.
		assert loggerFactoryProvider != null;
		this.loggerFactoryProvider = loggerFactoryProvider;
		assert assetManagerProvider != null;
		this.assetManagerProvider = assetManagerProvider;
		assert gamePlayerProvider != null;
		this.gamePlayerProvider = gamePlayerProvider;
		assert defaultSettingsProvider != null;
		this.defaultSettingsProvider = defaultSettingsProvider;
		assert exitHandlerProvider != null;
		this.exitHandlerProvider = exitHandlerProvider;
		assert tutorialFeatureProvider != null;
		this.tutorialFeatureProvider = tutorialFeatureProvider;
		assert repositoryProvider != null;
		// After this final assignment every field is set, and with assertions on each was also
		// checked non-null, so get() calls every provider without checks of its own.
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
					Provider<HelpPanelDependencies> helpPanelDepsProvider,
					Provider<MainPanelDependencies> mainPanelDepsProvider,
					Provider<SettingsPanelDependencies> settingsPanelDepsProvider,
					Provider<OnlineMenuDependencies> onlineMenuDepsProvider,
					Provider<SettingsProvider> settingsProvider,
					Provider<LeaderboardPanelDependencies> leaderboardPanelDepsProvider,
					Provider<ScreenFactory> computerMenuFactoryProvider,
					Provider<TwoPlayerDependencies> twoPlayerDepsProvider,
					Provider<AboutPanelDependencies> aboutPanelDepsProvider,
					Provider<GameServicesClient> gameServicesProvider,
					Provider<DelayedRunner> schedulerProvider,
					Provider<HelpContent> helpContentProvider,
					Provider<LoggerFactory> loggerFactoryProvider,
					Provider<AssetManager> assetManagerProvider,
					Provider<GamePlayer> gamePlayerProvider,
					Provider<TwoPlayerBoardGameSettings> defaultSettingsProvider,
					Provider<AppExitHandler> exitHandlerProvider,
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
				helpPanelDepsProvider,
				mainPanelDepsProvider,
				settingsPanelDepsProvider,
				onlineMenuDepsProvider,
				settingsProvider,
				leaderboardPanelDepsProvider,
				computerMenuFactoryProvider,
				twoPlayerDepsProvider,
				aboutPanelDepsProvider,
				gameServicesProvider,
				schedulerProvider,
				helpContentProvider,
				loggerFactoryProvider,
				assetManagerProvider,
				gamePlayerProvider,
				defaultSettingsProvider,
				exitHandlerProvider,
				tutorialFeatureProvider,
				repositoryProvider);
	}
}
