/*
 * Wires the Connect Four game's whole object graph by hand in one constructor and hands a few
 * roots out through the getters. Each field or local is a Provider; most are wrapped in
 * DoubleCheck, so the first get builds one instance and later gets return it, while unwrapped ones
 * go back to their factory on every get. A provider must be assigned before any factory or lambda
 * that reads it is created or called, and that fixes the order of the statements. Two cycles are
 * closed with DelegateFactory placeholders that are filled once the other end exists: move
 * validator to move controller, and game finisher to network player dependencies.
 */
package com.rensalix.injection;

import android.content.Context;
import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.assets.AssetManager;
import com.rensalix.ai.AiMoveChooserFactory;
import com.rensalix.ai.AiMoveChooserFactoryProvider;
import com.rensalix.ads.AdBanner;
import com.rensalix.ads.AdBannerFactory;
import com.rensalix.ads.AdSettings;
import com.rensalix.ads.GameSettings;
import com.rensalix.analytics.Analytics;
import com.rensalix.board2.KeyValue;
import com.rensalix.board3.AbstractBoard;
import com.rensalix.board3.BoardView;
import com.rensalix.board3.BoardViewFactory;
import com.rensalix.board3.Checkerboard;
import com.rensalix.board3.CheckerboardProvider;
import com.rensalix.board3.DefaultComponentProvider;
import com.rensalix.board3.HostProvider;
import com.rensalix.board3.PlayerPanelDependencies;
import com.rensalix.board3.PlayerPanelDependenciesFactory;
import com.rensalix.board3.TileGrid;
import com.rensalix.board3.TileGridProvider;
import com.rensalix.board3.TypeMarker;
import com.rensalix.clock.DelayedRunner;
import com.rensalix.clock.GameClock;
import com.rensalix.clock.SchedulerFactory;
import com.rensalix.connectfour.ai.ConnectFourMoveSpaceFactory;
import com.rensalix.connectfour.ai.DifficultySettingsFactory;
import com.rensalix.connectfour.ai.MoveGeneratorFactory;
import com.rensalix.connectfour.board.ConnectFourBoard;
import com.rensalix.connectfour.board.ConnectFourBoardProvider;
import com.rensalix.connectfour.board.ConnectFourState;
import com.rensalix.connectfour.bot.ConnectFourAiPlayer;
import com.rensalix.connectfour.bot.ConnectFourAiPlayerProvider;
import com.rensalix.connectfour.image.ConnectFourImageNamesProvider;
import com.rensalix.connectfour.move.ConnectFourMoveFactoryProvider;
import com.rensalix.connectfour.state.NewPieceResult;
import com.rensalix.connectfour.state.PlayerSide;
import com.rensalix.connectfour.text.ConnectFourSideNamesProvider;
import com.rensalix.contract.Completable;
import com.rensalix.contract.DimensionProvider;
import com.rensalix.contract.PlayerInfo;
import com.rensalix.contract.SettingsProvider;
import com.rensalix.controller.BoardGameController;
import com.rensalix.di.ActionFactory;
import com.rensalix.di.AppModule;
import com.rensalix.di.ApplicationProvider;
import com.rensalix.di.BoardResourcesProvider;
import com.rensalix.di.BoardStateProvider;
import com.rensalix.di.ResettableFactory;
import com.rensalix.di.ConfigProvider;
import com.rensalix.di.ControllerProvider;
import com.rensalix.di.EmptyCollectionFactory;
import com.rensalix.di.EmptyRegistryFactory;
import com.rensalix.di.EngineFactory;
import com.rensalix.di.GameFactory;
import com.rensalix.di.HelperFactory;
import com.rensalix.di.HolderFactory;
import com.rensalix.di.KeyedFactory;
import com.rensalix.di.ListProvider;
import com.rensalix.di.MapFactory;
import com.rensalix.di.ViewHolderProvider;
import com.rensalix.di.ClockHolderProvider;
import com.rensalix.di.RulesProvider;
import com.rensalix.di.ScreenFactoryProvider;
import com.rensalix.di.SetupFactory;
import com.rensalix.di.SplashProvider;
import com.rensalix.di.StringsProvider;
import com.rensalix.di.TwoPlayerProvider;
import com.rensalix.event.EventBus;
import com.rensalix.event.GameEvent;
import com.rensalix.factory.AiDependenciesFactory;
import com.rensalix.factory.GameScreenDepsFactory;
import com.rensalix.factory.GamePlayer;
import com.rensalix.factory.GameScreen;
import com.rensalix.flip.FlipMapper;
import com.rensalix.flip.FlipMapperFactory;
import com.rensalix.font.FontProvider;
import com.rensalix.game.Game;
import com.rensalix.input.BoardTouchHandler;
import com.rensalix.input.TouchHandler;
import com.rensalix.log.LoggerFactory;
import com.rensalix.log.LoggerFactoryProvider;
import com.rensalix.menu.MenuSkin;
import com.rensalix.menu.MenuSkinFactory;
import com.rensalix.model.GameBoardViewFactory;
import com.rensalix.movecontrol.MoveController;
import com.rensalix.movecontrol.MoveControllerFactory;
import com.rensalix.movecontrol.MoveDispatcherFactory;
import com.rensalix.movecontrol.TileTapHandlerFactory;
import com.rensalix.observable.ObservableValue;
import com.rensalix.player.AiPlayer;
import com.rensalix.player.AiPlayerDependenciesProvider;
import com.rensalix.player.GameStateListener;
import com.rensalix.player.MoveSink;
import com.rensalix.player.MoveValidator;
import com.rensalix.player.NetworkPlayerDependencies;
import com.rensalix.player.NetworkPlayerDependenciesProvider;
import com.rensalix.platform.LocalGameServices;
import com.rensalix.platform.LogAnalytics;
import com.rensalix.repository.GameRepository;
import com.rensalix.repository.PreferencesRepository;
import com.rensalix.repository.PreferencesStore;
import com.rensalix.repository.StateStore;
import com.rensalix.screen.AboutPanelDependencies;
import com.rensalix.screen.LeaderboardPanelDependenciesFactory;
import com.rensalix.screen.MainPanelDependencies;
import com.rensalix.screen.OnePlayerDependenciesFactory;
import com.rensalix.screen.OnlineMenuDependenciesFactory;
import com.rensalix.screen.SettingsPanelDependencies;
import com.rensalix.screen.HelpPanelDependencies;
import com.rensalix.screen.TwoPlayerDependenciesFactory;
import com.rensalix.selection.DefaultCellSelector;
import com.rensalix.serializable.connectfour.models.ConnectFourPieceMove;
import com.rensalix.serializable.state.TwoPlayerBoardGameState;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.services.GameServicesClient;
import com.rensalix.session.ControllerFactory;
import com.rensalix.session.GameComponentsFactory;
import com.rensalix.session.GameContext;
import com.rensalix.session.GameController;
import com.rensalix.session.GameControllerFactory;
import com.rensalix.session.GameFinisherFactory;
import com.rensalix.session.GameEndHandler;
import com.rensalix.session.GameEndHandlerFactory;
import com.rensalix.session.GameFinisher;
import com.rensalix.session.GameNotifier;
import com.rensalix.session.GameSaver;
import com.rensalix.session.GameSaverFactory;
import com.rensalix.session.GameStarter;
import com.rensalix.session.GameStarterFactory;
import com.rensalix.session.GameStateResetFactory;
import com.rensalix.session.HandlerFactory;
import com.rensalix.session.NotifierFactory;
import com.rensalix.session.PlayerInfoFactory;
import com.rensalix.session.PlayerInfoHelper;
import com.rensalix.session.PlayerInfoHelperFactory;
import com.rensalix.session.SessionBootstrap;
import com.rensalix.session.SessionBootstrapFactory;
import com.rensalix.session.SessionHolder;
import com.rensalix.session.SessionHolderFactory;
import com.rensalix.session.TurnController;
import com.rensalix.session.TurnControllerFactory;
import com.rensalix.session.TurnRunner;
import com.rensalix.signin.SignInClient;
import com.rensalix.settings.SoundSettings;
import com.rensalix.settings.SoundSettingsProvider;
import com.rensalix.sprite.PieceImageFactoryProvider;
import com.rensalix.text.Strings;
import com.rensalix.theme.Themes;
import com.rensalix.timing.Palette;
import com.rensalix.trigger.ConfigEntry;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;

import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;

import javax.inject.Provider;

/**
 * The component, in the form Dagger 2.11 generates: every object of the game comes from the
 * factory that builds it, and what must be shared is built once (DoubleCheck). The platform hands
 * in how the player leaves the game and, on Android, where its ads are shown.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAppComponent implements AppComponent {
  // These four module instances belong to this component alone, and each factory below that takes
  // a module gets one of these same objects.
  private final GameModule gameModule = new GameModule();
  private final AppModule appModule = new AppModule();
  private final AssetModule assetModule = new AssetModule();
  private final ServiceModule serviceModule = new ServiceModule();

  // Each provider field is final and assigned once in the constructor; the public getters read
  // only fields, while providers used only for wiring stay constructor locals.
  final Provider<LoggerFactory> loggerFactoryProvider;
  final Provider<Dimension> dimensionProvider;
  final Provider<ConnectFourBoard> boardProvider;
  final Provider<ConnectFourState> connectFourStateProvider;
  final Provider<ConnectFourAiPlayer> aiPlayerProvider;
  final Provider<BoardGameController<PlayerSide, Cell, Dimension, ConnectFourPieceMove>> controllerProvider;
  final Provider<SessionHolder> sessionHolderProvider;
  final Provider<ObservableValue<GameClock>> clockHolderProvider;
  final Provider<ObservableValue<com.rensalix.settings.GameSettings>> viewHolderProvider;
  final Provider<EventBus<GameEvent>> eventBusProvider;
  final Provider<ObservableValue<ConfigEntry>> screenHolderProvider;
  final Provider<ObservableValue<GameStateListener>> listenerHolderProvider;
  final Provider<ObservableValue<AbstractBoard<PlayerSide, Cell, Dimension>>> boardHolderProvider;
  final Provider<AiMoveChooserFactory<ConnectFourPieceMove>> aiSelectorProvider;
  final Provider<PlayerInfo> playerInfoProvider;
  final Provider<DelayedRunner> schedulerProvider;
  final Provider<GameServicesClient> gameServicesProvider;
  final Provider<StateStore<TwoPlayerBoardGameState<Cell, Dimension, ConnectFourPieceMove>>> stateStoreProvider;
  final Provider<GameRepository> repositoryProvider;
  final Provider<GameController<PlayerSide, Cell, Dimension, ConnectFourPieceMove>> gameControllerProvider;
  final Provider<GameEndHandler<PlayerSide, Cell, Dimension, ConnectFourPieceMove>> gameEndHandlerProvider;
  final Provider<TurnController<PlayerSide, Cell, Dimension, ConnectFourPieceMove>> turnControllerProvider;
  final Provider<GameStarter<PlayerSide, Cell, Dimension, ConnectFourPieceMove>> gameStarterProvider;
  final Provider<GameFinisher<PlayerSide, Cell, Dimension, ConnectFourPieceMove>> gameFinisherProvider;
  final Provider<MoveController<ConnectFourPieceMove, NewPieceResult>> moveControllerProvider;
  final Provider<AssetManager> assetManagerProvider;
  final Provider<MenuSkin> menuSkinProvider;
  final Provider<GamePlayer> gamePlayerProvider;
  final Provider<GameScreen.GameScreenDeps<PlayerSide, Cell, Dimension, ConnectFourPieceMove>> gameScreenDepsProvider;
  final Provider<ApplicationAdapter> applicationProvider;
  final Provider<Analytics> analyticsProvider;
  final Provider<SignInClient> signInClientProvider;
  final Provider<GameSettings> adSettingsProvider;
  final Provider<AdBanner> adBannerProvider;
  final Provider<BackPressHandler> backPressHandlerProvider;

  /**
   * The desktop's component, which has no ads.
   */
  public DaggerAppComponent(final AppExitHandler exitHandler) {
    // none() supplies a context provider whose get returns null, so on the desktop the ad banner
    // factory receives that provider in place of an Android context.
    this(exitHandler, none());
  }

  /**
   * The component of an app whose ads are shown in the given Android context.
   */
  public DaggerAppComponent(final AppExitHandler exitHandler, final Provider<Context> androidContext) {
    // Reads the default locale on every get instead of once; whether a consumer sees a later
    // change depends on whether its own provider caches.
    Provider<Locale> localeProvider = Locale::getDefault;
    // Assigned before platformProvider because that provider's lambda reads this field when
    // LocalGameServices is first built.
    listenerHolderProvider = DoubleCheck.provider(ListProvider.create(appModule));
    loggerFactoryProvider = (Provider) DoubleCheck.provider(LoggerFactoryProvider.provider());
    // Built once, on first get; at that moment the lambda reads the listener holder and logger
    // factory fields, so both must already be set.
    final Provider<LocalGameServices> platformProvider =
        DoubleCheck.provider(() -> new LocalGameServices(listenerHolderProvider.get(), loggerFactoryProvider.get()));
    // The one cached LocalGameServices serves as the game services client and, on the next line,
    // as the move sink. The raw casts compile either way, so LocalGameServices must implement both
    // types or a ClassCastException appears where the value is used.
    gameServicesProvider = (Provider) platformProvider;
    Provider<MoveSink> moveSinkProvider = (Provider) platformProvider;

    // Unscoped: every get asks the module again.
    dimensionProvider = DimensionFactory.create(gameModule);
    // One board is shared, and the state and completable providers below reach it through this
    // cached provider on each of their gets.
    boardProvider = DoubleCheck.provider(ConnectFourBoardProvider.provider(loggerFactoryProvider, dimensionProvider));
    connectFourStateProvider = ScoreboardFactory.create(gameModule, boardProvider);
    Provider<Completable<Cell>> completableProvider = TileMapFactory.create(gameModule, boardProvider);
    // The no-op members injector injects nothing into the AI player's fields after construction;
    // one AI player is cached.
    aiPlayerProvider = DoubleCheck.provider(ConnectFourAiPlayerProvider.provider(
        MembersInjectors.<ConnectFourAiPlayer>noOp(), loggerFactoryProvider, connectFourStateProvider));
    // The controller handed out here is the cached AI player itself, so every consumer of the
    // controller shares that instance with aiPlayerProvider.
    controllerProvider = BoardGameControllerFactory.create(gameModule, aiPlayerProvider);
    sessionHolderProvider = DoubleCheck.provider(SessionHolderFactory.create());
    // Not cached here; each get goes through the module with the shared session holder.
    Provider<SettingsProvider> settingsProvider = HelperFactory.create(gameModule, sessionHolderProvider);
    // The clock, view, event bus and screen holders are each one shared object; Game later puts
    // its screen into the screen holder and the listener holder.
    clockHolderProvider = DoubleCheck.provider(ClockHolderProvider.create(appModule));
    viewHolderProvider = DoubleCheck.provider(ViewHolderProvider.create(appModule));
    eventBusProvider = DoubleCheck.provider(HolderFactory.create(appModule));
    screenHolderProvider = DoubleCheck.provider(EmptyRegistryFactory.create(appModule));
    // The empty collection passed to the map factory is cached on its own as well as inside the
    // cached board holder.
    boardHolderProvider = DoubleCheck.provider(MapFactory.create(gameModule,
        DoubleCheck.provider(EmptyCollectionFactory.create(gameModule))));

    // Not wrapped in DoubleCheck, so caching of the chooser factory is left to
    // AiMoveChooserFactoryProvider.
    aiSelectorProvider = AiMoveChooserFactoryProvider.create(loggerFactoryProvider,
        BoardEngineFactory.create(gameModule, DifficultySettingsFactory.create()),
        ConnectFourBoardFactory.create(gameModule),
        PlayerFactory.create(gameModule, MoveGeneratorFactory.create()),
        MoveValidatorFactory.create(gameModule, ConnectFourMoveSpaceFactory.create()));
    // Session player info is cached and also reaches the screen's game components;
    // playerInfoProvider is an unscoped view of it through the module.
    Provider<com.rensalix.session.PlayerInfo<PlayerSide, Cell, Dimension, ConnectFourPieceMove>> sessionPlayerInfoProvider =
        DoubleCheck.provider(PlayerInfoFactory.create(sessionHolderProvider, controllerProvider));
    playerInfoProvider = SetupFactory.create(gameModule, sessionPlayerInfoProvider);

    // Both executors are created when the component is constructed, not on first use. Each has one
    // daemon thread, so AI work and clock tasks each run in submission order, and neither thread
    // keeps the JVM alive at exit.
    final ExecutorService thinking = Executors.newSingleThreadExecutor(daemon("ai"));
    final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(daemon("clock"));
    // The scheduler gets the main-thread executor through a method reference, looked up on each
    // call, and the clock timer through a lambda.
    schedulerProvider = (Provider) DoubleCheck.provider(
        SchedulerFactory.create(MainThreadExecutor::get, () -> timer));
    // Cast to the concrete type so the store's lambda can call get on it; the game saver below
    // gets a separate GameStateFactory created for it.
    final GameStateFactory serializers = (GameStateFactory) GameStateFactory.create(gameModule);
    // Autosaved state and the flags repository use two separate preference names, and each store
    // is built once on first get.
    stateStoreProvider = DoubleCheck.provider(() -> new PreferencesStore<>("connectfour.autosave", serializers.get()));
    repositoryProvider = DoubleCheck.provider(() -> new PreferencesRepository("connectfour.flags"));

    // Placeholders for the two cycles: each must be given its delegate before its first get, or
    // DelegateFactory throws an IllegalStateException.
    DelegateFactory<MoveValidator<ConnectFourPieceMove>> moveValidatorProvider = new DelegateFactory<>();
    DelegateFactory<GameFinisher<PlayerSide, Cell, Dimension, ConnectFourPieceMove>> gameFinisherDelegate =
        new DelegateFactory<>();
    Provider<GameSaver<PlayerSide, Cell, Dimension, ConnectFourPieceMove>> gameSaverProvider =
        DoubleCheck.provider(GameSaverFactory.create(loggerFactoryProvider, sessionHolderProvider, controllerProvider,
            clockHolderProvider, GameStateFactory.create(gameModule)));
    // These dependencies reach the game finisher only through the placeholder. The finisher, built
    // further down, depends on the notifier, which depends on the player info helper, which
    // depends on these dependencies.
    Provider<NetworkPlayerDependencies> networkDependenciesProvider = NetworkPlayerDependenciesProvider.create(
        loggerFactoryProvider, moveSinkProvider, com.rensalix.di.RuleFactory.create(gameModule, gameSaverProvider),
        sessionHolderProvider, EngineFactory.create(gameModule, gameFinisherDelegate));
    // The AI dependencies get the ai executor and the main-thread executor. Their validator is the
    // placeholder because the real one needs the move controller, whose chain leads back here
    // through the turn controller.
    Provider<AiPlayer.AiPlayerDependencies<ConnectFourPieceMove>> aiDependenciesProvider =
        AiPlayerDependenciesProvider.create(loggerFactoryProvider, () -> thinking, MainThreadExecutor::get,
            moveValidatorProvider);
    // Cached; this helper is where the AI, network and player-info wiring meet, and the action
    // queue wraps the selector provider.
    Provider<PlayerInfoHelper<ConnectFourPieceMove>> playerInfoHelperProvider = DoubleCheck.provider(
        PlayerInfoHelperFactory.create(sessionHolderProvider, ActionQueueFactory.create(gameModule, aiSelectorProvider),
            networkDependenciesProvider, aiDependenciesProvider, playerInfoProvider, gameServicesProvider));
    // Cached so that the end handler, game controller, turn runner, turn controller and finisher
    // all share one notifier.
    Provider<GameNotifier<ConnectFourPieceMove>> notifierProvider = DoubleCheck.provider(NotifierFactory.create(
        playerInfoHelperProvider, sessionHolderProvider, playerInfoProvider, clockHolderProvider, viewHolderProvider));
    // Built once and used only by the end handler.
    Provider<SessionBootstrap> bootstrapProvider = DoubleCheck.provider(SessionBootstrapFactory.create(
        loggerFactoryProvider, gameServicesProvider, ScoreTableFactory.create(gameModule), repositoryProvider,
        sessionHolderProvider, ReplayCounterFactory.create(gameModule)));
    // Assigned before the game controller, turn controller, starter and finisher because each of
    // their factories takes this provider.
    gameEndHandlerProvider = DoubleCheck.provider(GameEndHandlerFactory.create(controllerProvider, notifierProvider,
        bootstrapProvider, clockHolderProvider, eventBusProvider, sessionHolderProvider));
    gameControllerProvider = DoubleCheck.provider(GameControllerFactory.create(loggerFactoryProvider,
        schedulerProvider, notifierProvider, gameEndHandlerProvider, playerInfoProvider, clockHolderProvider,
        completableProvider));
    // Uses a ScoreFactory provider built from the side names; sideNamesProvider below creates
    // another from the same inputs, and neither one is cached.
    Provider<GameContext<PlayerSide, Cell, Dimension, ConnectFourPieceMove>> contextProvider = DoubleCheck.provider(
        ControllerFactory.create(gameSaverProvider, ScoreFactory.create(gameModule, ConnectFourSideNamesProvider.provider()),
            sessionHolderProvider, controllerProvider, stateStoreProvider, TwoPlayerProvider.create(appModule)));
    // Cached turn runner, shared by the game starter and the screen's game components.
    Provider<TurnRunner<ConnectFourPieceMove>> turnRunnerProvider =
        DoubleCheck.provider(HandlerFactory.create(notifierProvider, eventBusProvider));
    // The board view factory here wraps its own MoveAnimatorFactory; the rules provider in the
    // screen dependencies builds a second such chain from the same module and board provider.
    turnControllerProvider = DoubleCheck.provider(TurnControllerFactory.create(controllerProvider,
        playerInfoHelperProvider, clockHolderProvider, notifierProvider, sessionHolderProvider, contextProvider,
        gameEndHandlerProvider, GameBoardViewFactory.create(MoveAnimatorFactory.create(gameModule, boardProvider)),
        RuleFactory.create(gameModule), moveValidatorProvider));
    // Assigned after the turn controller and game controller because their providers are passed in
    // here.
    gameStarterProvider = DoubleCheck.provider(GameStarterFactory.create(loggerFactoryProvider, controllerProvider,
        stateStoreProvider, playerInfoHelperProvider, clockHolderProvider, gameSaverProvider, turnControllerProvider,
        gameControllerProvider, sessionHolderProvider, gameEndHandlerProvider, turnRunnerProvider));
    // Needs the starter, the turn controller and the move validator placeholder, so it comes after
    // all three.
    gameFinisherProvider = DoubleCheck.provider(GameFinisherFactory.create(loggerFactoryProvider, gameSaverProvider,
        gameEndHandlerProvider, sessionHolderProvider, gameControllerProvider, eventBusProvider, notifierProvider,
        turnControllerProvider, gameStarterProvider, moveValidatorProvider, playerInfoProvider));
    // From here on, a get through the finisher placeholder reaches the cached finisher and closes
    // the first cycle.
    gameFinisherDelegate.setDelegatedProvider(gameFinisherProvider);

    // One asset manager, shared by the animator, images, checkerboard, skin and panels.
    assetManagerProvider = DoubleCheck.provider(AssetManagerFactory.create(assetModule));
    // The dimensions used for board mapping come from the turn controller, not from
    // dimensionProvider.
    Provider<DimensionProvider<Cell, Dimension>> dimensionSourceProvider =
        com.rensalix.di.BoardViewFactory.create(gameModule, turnControllerProvider);
    // The flip mapper is cached and shared by the tile grid, board view, board controller, move
    // controller and player panels.
    Provider<FlipMapper> flipMapperProvider = DoubleCheck.provider(FlipMapperFactory.create(settingsProvider,
        dimensionSourceProvider, AssetRegistryFactory.create(gameModule)));
    // Cached, and also fetched once near the end of construction, so it exists by the time the
    // constructor returns.
    Provider<ConnectFourMoveAnimator> animatorProvider = DoubleCheck.provider(ConnectFourMoveAnimatorFactory.create(
        loggerFactoryProvider, assetManagerProvider, boardHolderProvider, eventBusProvider, connectFourStateProvider));
    // Filled at once because the turn controller provider is already assigned; each get forwards
    // to it.
    DelegateFactory<TurnController<PlayerSide, Cell, Dimension, ConnectFourPieceMove>> turnControllerDelegate =
        new DelegateFactory<>();
    turnControllerDelegate.setDelegatedProvider(turnControllerProvider);
    // The move controller reaches the turn controller only through the delegate, passed via the
    // keyed factory.
    moveControllerProvider = DoubleCheck.provider(MoveControllerFactory.create(loggerFactoryProvider,
        GameFactory.create(gameModule, gameControllerProvider), GameResultFactory.create(gameModule, animatorProvider),
        TileStoreFactory.create(gameModule), eventBusProvider, flipMapperProvider, playerInfoProvider,
        CellStoreFactory.create(gameModule),
        CellSelectorFactory.create(gameModule, () -> new DefaultCellSelector<Cell>()),
        MoveHistoryFactory.create(gameModule, ConnectFourMoveFactoryProvider.provider()),
        KeyedFactory.create(gameModule, turnControllerDelegate)));
    // Closes the second cycle: from here on, the move validator forwards to the dispatcher over
    // the cached move controller, so nothing may get a validator before this point.
    moveValidatorProvider.setDelegatedProvider(ControllerProvider.create(gameModule,
        MoveDispatcherFactory.create(moveControllerProvider)));

    // Type marker, image names and board spec are unscoped and are passed alike to the tile grid,
    // checkerboard, board view and board controller.
    Provider<TypeMarker<PlayerSide>> typeMarkerProvider = NullHandlerFactory.create(gameModule);
    Provider<com.rensalix.sprite.NameResolver<PlayerSide>> namesProvider =
        PieceStoreFactory.create(gameModule, ConnectFourImageNamesProvider.provider());
    Provider<BoardView.BoardSpec> specProvider = PieceFactory.create(gameModule);
    Provider<TileGrid.TileGridConfig<PlayerSide>> tileConfigProvider = TileGridProvider.create(
        PieceImageFactoryProvider.create(namesProvider, assetManagerProvider, loggerFactoryProvider),
        flipMapperProvider, specProvider, typeMarkerProvider);
    Provider<Checkerboard.CheckerboardConfig> checkerboardProvider =
        CheckerboardProvider.create(loggerFactoryProvider, assetManagerProvider, specProvider);
    Provider<KeyValue> boardImagesProvider = BoardAssetsFactory.create(gameModule);
    // The Palette lambda is not cached, so each time the board view factory asks for one it gets a
    // new Palette built with 1.
    Provider<AbstractBoard.BoardFactory<PlayerSide, Cell, Dimension>> boardFactoryProvider =
        BoardStateProvider.create(gameModule, BoardViewFactory.create(loggerFactoryProvider, tileConfigProvider,
            flipMapperProvider, () -> new Palette(1f), assetManagerProvider, boardImagesProvider, specProvider,
            checkerboardProvider, typeMarkerProvider, ResourceLoaderFactory.create(gameModule), eventBusProvider));
    // Cached board controller; the touch handler takes its grid from it.
    Provider<BoardController> boardControllerProvider = DoubleCheck.provider(BoardControllerFactory.create(
        loggerFactoryProvider, assetManagerProvider, boardHolderProvider, typeMarkerProvider,
        ActionFactory.create(gameModule, gameEndHandlerProvider), playerInfoProvider, namesProvider,
        completableProvider, dimensionSourceProvider, flipMapperProvider, connectFourStateProvider));
    // On first get the lambda resolves the tap handler and grid at once and builds one
    // BoardTouchHandler, which is then cached.
    Provider<TouchHandler<Cell>> touchHandlerProvider = DoubleCheck.provider(() -> new BoardTouchHandler(
        com.rensalix.injection.BoardViewFactory.create(gameModule, TileTapHandlerFactory.create(MembersInjectors.noOp(),
            moveControllerProvider, eventBusProvider)).get(),
        GridFactory.create(gameModule, boardControllerProvider).get()));
    // The animator draws every move once the board is shown.
    animatorProvider.get();

    // Themes and fonts are built once; FontProvider in turn renders each font size only on first
    // request.
    Provider<Themes> themesProvider = DoubleCheck.provider(() -> new Themes());
    Provider<FontProvider> fontsProvider = DoubleCheck.provider(() -> new FontProvider());
    // The raw cast hands this provider out as one of Strings.
    Provider<Strings> stringsProvider = (Provider) DoubleCheck.provider(BoardResourcesProvider.create(appModule,
        DefaultPresetFactory.create(gameModule), localeProvider));
    // The event bus is passed twice, for two separate parameters of the skin factory.
    menuSkinProvider = DoubleCheck.provider(MenuSkinFactory.create(fontsProvider, assetManagerProvider,
        eventBusProvider, eventBusProvider, StringsProvider.create(appModule, localeProvider), (Provider) themesProvider));
    Provider<com.rensalix.listener.ListenerRegistry> sideNamesProvider =
        ScoreFactory.create(gameModule, ConnectFourSideNamesProvider.provider());
    // Cached sound settings, shared by the settings panel and the screen dependencies.
    Provider<SoundSettings> soundSettingsProvider = DoubleCheck.provider(SoundSettingsProvider.create(eventBusProvider));
    Provider<PlayerPanelDependencies> playerPanelDependenciesProvider = PlayerPanelDependenciesFactory.create(
        loggerFactoryProvider, sideNamesProvider, assetManagerProvider, stringsProvider, menuSkinProvider,
        (Provider) themesProvider, ResettableFactory.create(gameModule, flipMapperProvider),
        com.rensalix.injection.ControllerFactory.create(gameModule, DefaultComponentProvider.provider()),
        SettingsFactory.create(gameModule), screenHolderProvider, eventBusProvider, settingsProvider);
    Provider<HostProvider> hostProvider = ConfigProvider.create(appModule, playerPanelDependenciesProvider);

    // Analytics, sign-in and ad settings are each built once, on the first get by a getter or a
    // dependent.
    analyticsProvider = DoubleCheck.provider(() -> new LogAnalytics(loggerFactoryProvider.get()));
    signInClientProvider = DoubleCheck.provider(() -> new SignInClient(CredentialsFactory.create(serviceModule).get()));
    // Built with true; the back press handler reads these same cached settings.
    adSettingsProvider = DoubleCheck.provider(() -> new GameSettings(true));
    // The banner factory gets the Android context provider, which on the desktop is none(),
    // together with fixed ad unit names.
    adBannerProvider = DoubleCheck.provider(AdBannerFactory.create(androidContext,
        () -> new AdSettings("connect-four-banner", "connect-four-interstitial")));
    backPressHandlerProvider = DoubleCheck.provider(ActivityHandlerFactory.create(adSettingsProvider));
    // Not cached here, so whether gamePlayer() returns the same object each time depends on the
    // module.
    gamePlayerProvider = CompositeStateFactory.create(gameModule,
        AiDependenciesFactory.create(aiPlayerProvider, aiSelectorProvider));
    // Each panel dependency written as a lambda creates a new object on every get, while the exit
    // handler lambda always returns the handler passed to the constructor.
    gameScreenDepsProvider = GameScreenDepsFactory.create(
        analyticsProvider,
        boardFactoryProvider,
        touchHandlerProvider,
        boardHolderProvider,
        viewHolderProvider,
        GameStateResetFactory.create(gameControllerProvider),
        gameControllerProvider,
        gameStarterProvider,
        contextProvider,
        GameComponentsFactory.create(sessionHolderProvider, sessionPlayerInfoProvider, clockHolderProvider,
            controllerProvider, turnRunnerProvider, turnControllerProvider, RuleFactory.create(gameModule)),
        gameFinisherProvider,
        gameEndHandlerProvider,
        RulesProvider.create(gameModule, GameBoardViewFactory.create(MoveAnimatorFactory.create(gameModule, boardProvider))),
        hostProvider,
        eventBusProvider,
        soundSettingsProvider,
        () -> new HelpPanelDependencies(menuSkinProvider, stringsProvider),
        () -> new MainPanelDependencies(menuSkinProvider, dimensionProvider, specProvider, RandomFactory.create(gameModule)),
        () -> new SettingsPanelDependencies(menuSkinProvider, assetManagerProvider, stringsProvider, soundSettingsProvider,
            fontsProvider, (Provider) themesProvider, (Provider) themesProvider),
        OnlineMenuDependenciesFactory.create(stringsProvider, menuSkinProvider),
        settingsProvider,
        LeaderboardPanelDependenciesFactory.create(stringsProvider, menuSkinProvider),
        ScreenFactoryProvider.create(appModule, OnePlayerDependenciesFactory.create(stringsProvider, menuSkinProvider,
            sideNamesProvider)),
        TwoPlayerDependenciesFactory.create(stringsProvider, menuSkinProvider, sideNamesProvider),
        () -> new AboutPanelDependencies(menuSkinProvider),
        gameServicesProvider,
        schedulerProvider,
        SplashProvider.create(appModule),
        loggerFactoryProvider,
        assetManagerProvider,
        gamePlayerProvider,
        DefaultSettingsFactory.create(gameModule),
        () -> exitHandler,
        EmptyStateFactory.create(gameModule),
        repositoryProvider);
    // The Game is built once, on first get. The event bus, screen holder, listener holder and
    // board dimension are fetched at that moment, while the screen dependencies and skin stay
    // providers that Game reads inside create.
    applicationProvider = DoubleCheck.provider(ApplicationProvider.create(gameModule,
        () -> new Game<>(gameScreenDepsProvider, menuSkinProvider, eventBusProvider.get(), screenHolderProvider.get(),
            listenerHolderProvider.get(), dimensionProvider.get())));
  }

  // Gives a provider whose get returns null every time.
  private static <T> Provider<T> none() {
    return () -> null;
  }

  // Every thread from this factory has the given name and is a daemon; each executor above makes
  // one thread with it.
  private static ThreadFactory daemon(final String name) {
    return runnable -> {
      Thread thread = new Thread(runnable, name);
      thread.setDaemon(true);
      return thread;
    };
  }

  // The first call builds the Game along with the objects it fetches at construction; later calls
  // return the same Game.
  @Override
  public ApplicationAdapter application() {
    return applicationProvider.get();
  }

  @Override
  public SignInClient signInClient() {
    return signInClientProvider.get();
  }

  @Override
  public AdBanner adBanner() {
    // On the desktop the banner is built with the null context provider.
    return adBannerProvider.get();
  }

  @Override
  public BackPressHandler backPressHandler() {
    return backPressHandlerProvider.get();
  }

  // Of the getters here, only this one is not backed by a DoubleCheck provider.
  @Override
  public GamePlayer gamePlayer() {
    return gamePlayerProvider.get();
  }

  @Override
  public GameSettings gameSettings() {
    return adSettingsProvider.get();
  }

  @Override
  public Analytics analyticsTracker() {
    return analyticsProvider.get();
  }

  @Override
  public EventBus<GameEvent> eventBus() {
    // Returns the same event bus that Game and the screen's dependencies use.
    return eventBusProvider.get();
  }
}
