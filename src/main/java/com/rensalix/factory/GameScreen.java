/*
 * Root screen for a two-player board game. Its constructor builds the background, the shared board
 * and the menu panels once. It then routes UI actions, the back key, board touches and online
 * match updates to the collaborators bundled in GameScreenDeps. start() must be called after
 * construction to run the clock, begin a default game and restore any autosave. Most actions first
 * check which panel is current, and the main board panel stands for the in-game state. Many state
 * changes end in refreshGameView, which rebinds the board and posts refresh events; the subscribed
 * RefreshViewTask turns those events back into updateLeaderboardVisibility calls.
 */
package com.rensalix.factory;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.GdxRuntimeException;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.rensalix.GameMode;
import com.rensalix.analytics.Analytics;
import com.rensalix.assets.AssetManagerUtils;
import com.rensalix.board3.BoardHost;
import com.rensalix.board3.HostProvider;
import com.rensalix.board3.AbstractBoard;
import com.rensalix.observable.ObservableValue;
import com.rensalix.event.AllLeaderboardsEvent;
import com.rensalix.event.GameEvent;
import com.rensalix.event.EventBus;
import com.rensalix.event.GameLoadedEvent;
import com.rensalix.event.LeaderboardEvent;
import com.rensalix.event.LoadFailedEvent;
import com.rensalix.event.LoadSuccessEvent;
import com.rensalix.event.MatchListEvent;
import com.rensalix.event.NetworkDataFailEvent;
import com.rensalix.event.NetworkInvalidMoveEvent;
import com.rensalix.event.NetworkLoadFailEvent;
import com.rensalix.event.NetworkMoveEvent;
import com.rensalix.event.NewGameEvent;
import com.rensalix.event.OnlineGameStartEvent;
import com.rensalix.event.RefreshEvent;
import com.rensalix.event.RefreshViewEvent;
import com.rensalix.event.UpdateEvent;
import com.rensalix.event.Subscription;
import com.rensalix.event.SurrenderEvent;
import com.rensalix.event.SurrenderFailedEvent;
import com.rensalix.event.UndoEvent;
import com.rensalix.event.AchievementsEvent;
import com.rensalix.layout2.Point;
import com.rensalix.injection.AppExitHandler;
import com.rensalix.input.TouchHandler;
import com.rensalix.log.Log;
import com.rensalix.log.LoggerFactory;
import com.rensalix.placement.PieceType;
import com.rensalix.player.GameSnapshot;
import com.rensalix.player.GameStateListener;
import com.rensalix.screen.AboutPanel;
import com.rensalix.screen.AboutPanelDependencies;
import com.rensalix.screen.BasePanel;
import com.rensalix.screen.ScreenFactory;
import com.rensalix.screen.HelpContent;
import com.rensalix.screen.HelpPanel;
import com.rensalix.screen.HelpPanelDependencies;
import com.rensalix.screen.LeaderboardPanel;
import com.rensalix.screen.LeaderboardPanelDependencies;
import com.rensalix.screen.BoardOverlay;
import com.rensalix.screen.BoardOverlay.ViewState;
import com.rensalix.screen.MainPanelDependencies;
import com.rensalix.screen.OnlineMenu;
import com.rensalix.screen.OnlineMenuDependencies;
import com.rensalix.screen.SaveLoadPanel;
import com.rensalix.screen.Screen;
import com.rensalix.screen.SettingsPanel;
import com.rensalix.screen.SettingsPanelDependencies;
import com.rensalix.screen.ShareAction;
import com.rensalix.screen.TwoPlayerDependencies;
import com.rensalix.screen.TwoPlayerMenu;
import com.rensalix.services.GameServicesClient;
import com.rensalix.services.SavedGame;
import com.rensalix.services.ThumbnailImage;
import com.rensalix.services.leaderboard.LeaderboardAction;
import com.rensalix.session.GameContext;
import com.rensalix.session.GameController;
import com.rensalix.session.GameStarter;
import com.rensalix.session.GameSession;
import com.rensalix.session.GameStateReset;
import com.rensalix.session.GameFinisher;
import com.rensalix.session.GameEndHandler;
import com.rensalix.session.GameComponents;
import com.rensalix.snapshot.BinarySnapshot;
import com.rensalix.snapshot.SettingsSnapshot;
import com.rensalix.snapshot.Snapshots;
import com.rensalix.settings.SoundSettings;
import com.rensalix.contract.BoardProvider;
import com.rensalix.contract.SettingsProvider;
import com.rensalix.settings.GameSettings;
import com.rensalix.clock.ClockTick;
import com.rensalix.clock.GameClock;
import com.rensalix.clock.DelayedRunner;
import com.rensalix.repository.GameRepository;
import com.rensalix.trigger.ConfigEntry;
import com.rensalix.ui.icons.Icon;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.settings.GameSettingsType;
import com.rensalix.serializable.settings.TimeConstraints;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.state.TwoPlayerBoardGameState;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

import java.util.ArrayList;
import java.util.List;

/**
 * Main layout for board games.
 */
public final class GameScreen<TYPE extends PieceType,
    COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove>
    extends BasePanel
        implements GameStateListener, ConfigEntry {

  /**
   * Switch for the optional tutorial panel. The no-argument constructor gives a disabled feature
   * with no panel supplier, so the screen leaves tutorialPanel null and start() skips the
   * first-run tutorial.
   */
  public static final class OptionalFeature {
    public final boolean enabled;
    /**
     * Supplier of the tutorial panel; it is read only when enabled is true.
     */
    final ShareAction settings;

    public OptionalFeature() {
      enabled = false;
      settings = null;
    }
  }

  /**
   * Parameter bundle that lets GameScreen take its collaborators as one argument. The fields are
   * package-private and read directly by GameScreen, and ResumeAfterDialogTask reaches eventBus
   * through the screen's deps field.
   */
  public static final class GameScreenDeps<TYPE extends PieceType,
      COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove> {
    final Analytics analytics;
    final AbstractBoard.BoardFactory<TYPE, COORD, DIM> boardFactory;
    final TouchHandler<COORD> touchHandler;
    final ObservableValue<AbstractBoard<TYPE, COORD, DIM>> boardHolder;
    final ObservableValue<GameSettings> themeHolder;
    final GameStateReset<TYPE, COORD, DIM, MOVE> stateReset;
    final GameController<TYPE, COORD, DIM, MOVE> controller;
    final GameStarter<TYPE, COORD, DIM, MOVE> loader;
    final GameContext<TYPE, COORD, DIM, MOVE> context;

    final GameComponents<TYPE, COORD, DIM, MOVE> undoHandler;
    final GameFinisher<TYPE, COORD, DIM, MOVE> matchHandler;
    final GameEndHandler<TYPE, COORD, DIM, MOVE> turnState;
    final BoardProvider<TYPE, COORD, DIM> boardStateProvider;
    final HostProvider themeProvider;
    final EventBus<GameEvent> eventBus;
    final SoundSettings soundSettings;
    final HelpPanelDependencies helpPanelDeps;

    final MainPanelDependencies mainPanelDeps;
    final SettingsPanelDependencies settingsPanelDeps;
    final OnlineMenuDependencies onlineMenuDeps;

    final SettingsProvider settingsStore;
    final LeaderboardPanelDependencies leaderboardPanelDeps;
    final ScreenFactory computerMenuFactory;
    final TwoPlayerDependencies twoPlayerDeps;
    final AboutPanelDependencies aboutPanelDeps;
    final GameServicesClient gameServices;

    final HelpContent helpContent;
    final DelayedRunner scheduler;
    final LoggerFactory logFactory;
    final AssetManager assetManager;

    /**
     * Consulted first by toggleSound and undo: while it reports finished, both buttons play its
     * turn instead of doing their own work.
     */
    final GamePlayer popupController;

    /**
     * Settings for the game that start() begins unconditionally before the autosave is tried; they
     * come from the constructor parameter named settings.
     */
    final TwoPlayerBoardGameSettings defaultSettings;
    final AppExitHandler exitHandler;

    final OptionalFeature tutorialFeature;
    final GameRepository repository;

    /**
     * Every argument is stored as given. Note that scheduler comes before helpContent here, while
     * the field declarations list them the other way round.
     */
    public GameScreenDeps(
        Analytics analytics,
        AbstractBoard.BoardFactory<TYPE, COORD, DIM> boardFactory,
        TouchHandler<COORD> touchHandler,
        ObservableValue<AbstractBoard<TYPE, COORD, DIM>> boardHolder,
        ObservableValue<GameSettings> themeHolder,
        GameStateReset<TYPE, COORD, DIM, MOVE> stateReset,

        GameController<TYPE, COORD, DIM, MOVE> controller,
        GameStarter<TYPE, COORD, DIM, MOVE> loader,
        GameContext<TYPE, COORD, DIM, MOVE> context,

        GameComponents<TYPE, COORD, DIM, MOVE> undoHandler,
        GameFinisher<TYPE, COORD, DIM, MOVE> matchHandler,
        GameEndHandler<TYPE, COORD, DIM, MOVE> turnState,
        BoardProvider<TYPE, COORD, DIM> boardStateProvider,
        HostProvider themeProvider,
        EventBus<GameEvent> eventBus,
        SoundSettings soundSettings,

        HelpPanelDependencies helpPanelDeps,
        MainPanelDependencies mainPanelDeps,
        SettingsPanelDependencies settingsPanelDeps,
        OnlineMenuDependencies onlineMenuDeps,

        SettingsProvider settingsStore,
        LeaderboardPanelDependencies leaderboardPanelDeps,
        ScreenFactory computerMenuFactory,
        TwoPlayerDependencies twoPlayerDeps,
        AboutPanelDependencies aboutPanelDeps,
        GameServicesClient gameServices,

        DelayedRunner scheduler,
        HelpContent helpContent,
        LoggerFactory logFactory,

        AssetManager assetManager,
        GamePlayer popupController,
        TwoPlayerBoardGameSettings settings,
        AppExitHandler exitHandler,
        OptionalFeature tutorialFeature,
        GameRepository repository) {

      this.analytics = analytics;
      this.boardFactory = boardFactory;
      this.touchHandler = touchHandler;
      this.boardHolder = boardHolder;
      this.themeHolder = themeHolder;
      this.stateReset = stateReset;
      this.controller = controller;
      this.loader = loader;
      this.context = context;

      this.undoHandler = undoHandler;
      this.matchHandler = matchHandler;
      this.turnState = turnState;
      this.boardStateProvider = boardStateProvider;
      this.themeProvider = themeProvider;
      this.eventBus = eventBus;
      this.soundSettings = soundSettings;
      this.helpPanelDeps = helpPanelDeps;

      this.mainPanelDeps = mainPanelDeps;
      this.settingsPanelDeps = settingsPanelDeps;
      this.onlineMenuDeps = onlineMenuDeps;

      this.settingsStore = settingsStore;
      this.leaderboardPanelDeps = leaderboardPanelDeps;
      this.computerMenuFactory = computerMenuFactory;
      this.twoPlayerDeps = twoPlayerDeps;
      this.aboutPanelDeps = aboutPanelDeps;
      this.gameServices = gameServices;

      this.helpContent = helpContent;
      this.scheduler = scheduler;
      this.logFactory = logFactory;
      this.assetManager = assetManager;

      this.popupController = popupController;
      this.defaultSettings = settings;
      this.exitHandler = exitHandler;
      this.tutorialFeature = tutorialFeature;
      this.repository = repository;
    }
  }

  /**
   * Package-private so that ResumeAfterDialogTask can post on the event bus.
   */
  final GameScreenDeps<TYPE, COORD, DIM, MOVE> deps;
  private final Log logger;

  /**
   * Root panel of the screen. Board touches are handled only while it is current, and returnToMenu
   * and startNewGame both land on it.
   */
  private final BoardOverlay mainMenuPanel;
  private final SettingsPanel settingsPanel;
  private final SaveLoadPanel onlinePanel;
  private final SaveLoadPanel leaderboardPanel;

  private final Screen computerPanel;
  /**
   * Null when the tutorial feature is disabled.
   */
  private final SaveLoadPanel tutorialPanel;
  private final HelpPanel helpPanel;
  private final Screen twoPlayerPanel;
  private final SaveLoadPanel aboutPanel;

  /**
   * Created once for the given dimension and shared by boardHolder and BoardOverlay.
   * refreshGameView rebinds it to the provider's current board state instead of replacing it.
   */
  private final AbstractBoard<TYPE, COORD, DIM> board;

  /**
   * Released by disposePixmap when returnToMenu, openSettings or dispose run.
   */
  private Pixmap pixmap;
  private ThumbnailImage thumbnail;

  public GameScreen(
      GameScreenDeps<TYPE, COORD, DIM, MOVE> deps,
      Viewport viewport, DIM boardSize
  ) {
    super(deps.analytics, viewport);
    this.deps = deps;
    this.logger = deps.logFactory.create(getClass());

    // The theme goes into the shared holder before any panel is built, and the same theme is
    // handed to BoardOverlay below.
    BoardHost hostProvider = deps.themeProvider.getHost();
    deps.themeHolder.setValue(hostProvider);

    // The background fills its parent and is added before any panel, so the panels added later
    // draw over it.
    Texture texture = AssetManagerUtils.loadAsset(this.logger, deps.assetManager, "background.jpg", Texture.class);
    Image background = new Image(texture);
    background.setFillParent(true);
    addActor(background);

    // The board is published through boardHolder before the panels are built, because BoardOverlay
    // takes the same instance.
    board = deps.boardFactory.create(boardSize);
    deps.boardHolder.setValue(board);

    /*
     * Initialize layout.
     */
    {
      // The main panel receives the same board instance and the same theme host that were
      // published to boardHolder and themeHolder above.
      MainPanelDependencies panelDeps = deps.mainPanelDeps;
      mainMenuPanel = new BoardOverlay(
          panelDeps.skin.get(), panelDeps.textures.get(), panelDeps.texts.get(), panelDeps.sounds.get(),
          this, viewport, board,
          hostProvider);
      addPanel(mainMenuPanel);
    }

    {
      SettingsPanelDependencies panelDeps = deps.settingsPanelDeps;
      settingsPanel = new SettingsPanel(
          panelDeps.skin.get(), panelDeps.textures.get(), panelDeps.texts.get(), panelDeps.sounds.get(),
          panelDeps.fonts.get(), panelDeps.colors.get(), panelDeps.styles.get(),
          this, viewport);

      // Sets the sound icon from the stored preference before the panel is first shown. This has
      // to come after settingsPanel is assigned, because the method writes to its soundLabel.
      refreshVolumeLabel();
      addPanel(settingsPanel);
    }

    {
      OnlineMenuDependencies panelDeps = deps.onlineMenuDeps;
      onlinePanel = new OnlineMenu(
          panelDeps.texts.get(), panelDeps.skin.get(), this, viewport);
      addPanel(onlinePanel);
    }

    {
      LeaderboardPanelDependencies panelDeps = deps.leaderboardPanelDeps;
      leaderboardPanel = new LeaderboardPanel(
          panelDeps.skin.get(), panelDeps.texts.get(), this, viewport);
      addPanel(leaderboardPanel);
    }

    // The computer menu comes from a factory, so the caller supplies its concrete type.
    computerPanel = deps.computerMenuFactory.create(this, viewport);
    addPanel(computerPanel);

    {
      TwoPlayerDependencies panelDeps = deps.twoPlayerDeps;
      twoPlayerPanel = new TwoPlayerMenu(panelDeps.texts.get(),
          panelDeps.skin.get(), panelDeps.sideNames.get(), this, viewport);
      addPanel(twoPlayerPanel);
    }

    {
      AboutPanelDependencies panelDeps = deps.aboutPanelDeps;
      aboutPanel = new AboutPanel(panelDeps.skin.get(), this, viewport);
      addPanel(aboutPanel);
    }

    {
      HelpPanelDependencies panelDeps = deps.helpPanelDeps;
      HelpContent content = deps.helpContent;
      helpPanel = new HelpPanel(panelDeps.skin.get(), panelDeps.texts.get(),
          viewport, content);
      addPanel(helpPanel);
    }

    // The tutorial panel is created and added only for an enabled feature; otherwise the field is
    // set to null to satisfy final assignment.
    if (deps.tutorialFeature.enabled) {
      tutorialPanel = deps.tutorialFeature.settings.get();
      addPanel(tutorialPanel);
    } else {
      tutorialPanel = null;
    }

    // Set only after every panel has been added, and before the refresh subscriptions are posted.
    ready = true;

    // Subscriptions are registered by posting them on the bus. Each event type gets its own
    // RefreshViewTask bound to this screen.
    deps.eventBus.post(
        Subscription.of(
            RefreshViewEvent.class,
            RefreshViewTask.create(this)));
    // Each move (its UpdateEvent) refreshes the view state the same way.
    deps.eventBus.post(Subscription.of(UpdateEvent.class, RefreshViewTask.create(this)));
  }

  /**
   * Call once after construction. In order, it shows the main panel, starts the clock, begins a
   * default game so that a session exists, and then tries the autosave. Either the saved game or a
   * fresh game from the stored settings ends up on the board.
   */
  public final void start() {
    showPanel(mainMenuPanel);

    {
      GameController<TYPE, COORD, DIM, MOVE> controller = deps.controller;
      GameClock clock = controller.clock;
      DelayedRunner scheduler = controller.ui;
      // The running flag keeps repeated start() calls from posting a second ClockTick. The paused
      // flag is cleared on every call.
      if (!clock.running) {
        clock.running = true;
        scheduler.post(ClockTick.create(clock));
      }
      controller.clock.paused = false;
    }

    // A default game starts before the autosave lookup, so a session exists even when there is no
    // autosave or loading it fails.
    deps.loader.startNewGame(deps.defaultSettings, null, null);

    /*
     * Load game states.
     */
    {
      GameStarter<TYPE, COORD, DIM, MOVE> loader = deps.loader;
      TwoPlayerBoardGameState state = loader.stateHolder.load("autosave");
      boolean result = false;

      // A missing autosave (null) and an autosave from a network game both leave result false, so
      // neither is loaded here.
      if (state != null &&
          state.getGameSettings().getType() != GameSettingsType.NETWORK) {
        result = loader.loadGame(state, null);
      }

      if (result) {
        refreshGameView();
      } else {
        // Fallback path: restartGame starts a game from the stored settings, but it does nothing
        // when those are network settings, which leaves the default game from above in place.
        restartGame();
      }
    }

    if (deps.tutorialFeature.enabled) {
      // The flag is written before the tutorial opens, so the tutorial is shown at most once per
      // repository, even if the app closes during it.
      if (!deps.repository.contains("tutorial_shown")) {
        deps.repository.add("tutorial_shown");

        openTutorial();
      }
    }

    // The help panel gets the shared scheduler and a no-op completion callback.
    helpPanel.attach(this,
        deps.scheduler, EmptyRunnable.get());
  }

  /**
   * Does nothing while the main panel is already current. Otherwise it frees the pixmap, resets
   * game state through stateReset and makes the main panel the root.
   */
  @Override public final void returnToMenu() {
    if (getCurrentPanel() != mainMenuPanel) {

      disposePixmap();
      deps.stateReset.reset();
      showRootPanel(mainMenuPanel);
    }
  }

  /**
   * Only the back key is handled. It steps back one panel, or exits through exitHandler when the
   * main panel is current. Any other key returns false so that other input processors can take it.
   */
  @Override public final boolean keyDown(int keycode) {
    boolean handled = true;

    if (keycode == Keys.BACK) {
      if (getCurrentPanel() != mainMenuPanel) {
        goBack();
      } else {
        deps.exitHandler.exit();
      }

    } else {
      handled = false;
    }

    return handled;
  }

  /**
   * Settings open only from the main panel. The game clock is paused on the way in, and nothing in
   * this method resumes it.
   */
  @Override public final void openSettings() {
    if (getCurrentPanel() == mainMenuPanel) {
      disposePixmap();

      deps.stateReset.controller.clock.paused = true;
      showPanel(settingsPanel);
    }
  }

  @Override public final void openOnlineMenu() {
    showPanel(onlinePanel);
  }

  /**
   * Acts only while the online panel is current. The event is posted before the game services are
   * asked to show the matches.
   */
  @Override public final void openMatchList() {
    if (getCurrentPanel() == onlinePanel) {
      deps.eventBus.post(new MatchListEvent());
      deps.gameServices.showMatches();
    }
  }

  /**
   * A GdxRuntimeException thrown by dispose is swallowed so that navigation goes on; the field
   * keeps its reference afterwards.
   */
  private void disposePixmap() {
    if (pixmap != null) {
      try {
        pixmap.dispose();
      } catch (GdxRuntimeException ignored) {
      }
    }
  }

  @Override public final void onLeaderboardSubmitted(LeaderboardAction action) {
    tracker.track("GameServices Leaderboard");

    deps.eventBus.post(new LeaderboardEvent(action));
    deps.gameServices.showLeaderboard(action);
  }

  /**
   * The computer menu is pre-filled from the stored settings only when they describe a one-player
   * game. Otherwise it keeps whatever values it already had.
   */
  @Override public final void openComputerMenu() {
    TwoPlayerBoardGameSettings settings = deps.settingsStore.getSettings();
    if (settings.getType() == GameSettingsType.ONE_PLAYER) {
      computerPanel.applySettings(settings);
    }

    showPanel(computerPanel);
  }

  @Override public final void openTwoPlayerMenu() {
    TwoPlayerBoardGameSettings settings = deps.settingsStore.getSettings();
    if (settings.getType() == GameSettingsType.TWO_PLAYER) {
      twoPlayerPanel.applySettings(settings);
    }

    showPanel(twoPlayerPanel);
  }

  /**
   * Reads isSoundEnabled and shows the matching volume icon as the label text.
   */
  private void refreshVolumeLabel() {
    boolean isSoundOn = deps.soundSettings.isSoundEnabled();
    settingsPanel.soundLabel.setText(
        isSoundOn ?
            Icon.VOLUME_ON.toString() :
            Icon.VOLUME_OFF.toString());
  }

  @Override public final void toggleSound() {
    if (deps.popupController.isFinished()) {
      deps.popupController.playTurn(this);
    } else {
      SoundSettings soundSettings = deps.soundSettings;
      // Inverts the stored flag, and a missing key counts as not muted. For example, no "mute"
      // entry reads as false, so true is written. The flush persists the change before the icon is
      // refreshed.
      boolean muted = !soundSettings.preferences.getBoolean("mute", false);
      soundSettings.preferences.putBoolean("mute", muted);
      soundSettings.preferences.flush();


      refreshVolumeLabel();
    }
  }

  /**
   * Returning to the board resumes the clock that the in-game menu paused.
   */
  @Override public final void goBack() {
    // back() runs first so that the panel check sees where navigation landed. Arriving at the main
    // panel resets game state through stateReset.
    back();
    if (getCurrentPanel() == mainMenuPanel) {
      deps.stateReset.reset();
    }
  }

  /**
   * Unless the popup controller takes the press, this posts UndoEvent and then picks one case. The
   * network case and the non-human-turn case change nothing. isImplemented becomes true only when
   * at least one move exists, and only then is the view refreshed.
   */
  @Override public final void undo() {
    if (deps.popupController.isFinished()) {
      deps.popupController.playTurn(this);

    } else {
      deps.eventBus.post(new UndoEvent());

      GameComponents<TYPE, COORD, DIM, MOVE> undoHandler = deps.undoHandler;
      GameSession gameSession = undoHandler.holder.getSession();
      boolean isImplemented = false;

      if (gameSession.settings.getType() == GameSettingsType.NETWORK) {
        // Network games cannot be undone.

      } else if (!undoHandler.playerInfo.isHuman()) {
        // Undo is disabled while the computer or the network player is to move.

      } else if (undoHandler.clock.getValue().isAnyTimeUp()) {
        // In the time-up case, the board view is rolled back only when at least one move has been
        // made.
        if (undoHandler.controller.getMoveCount() > 0) {
          isImplemented = true;

          while (!undoHandler.clock.getValue().isAnyTimeUp()) {
            if (undoHandler.controller.getMoveCount() == 0) {
              undoHandler.gameLoop.runTurn();
              break;
            }
          }

          undoHandler.viewport.undo();
        }

      } else {
        // As long as we are allowed to undo,
        // make undo happen.
        if (undoHandler.controller.getMoveCount() > 0) {
          isImplemented = true;

          // Both players are asked to undo, first then second, before the viewport rolls back the
          // board view.
          gameSession.firstPlayer.undo();
          gameSession.secondPlayer.undo();

          undoHandler.viewport.undo();
        }
      }

      if (isImplemented) {
        refreshGameView();
      }
    }
  }

  /**
   * Order matters here. The main panel becomes root, NewGameEvent is posted, the old state is
   * reset, and only then does the loader start the new game and the view refresh. serverGameId and
   * snapshot are null for local games and come from onStateChanged for online ones.
   */
  private void startNewGame(
      TwoPlayerBoardGameSettings gameSettings, String serverGameId, GameSnapshot snapshot) {
    showRootPanel(mainMenuPanel);

    deps.eventBus.post(new NewGameEvent());

    deps.stateReset.reset();

    deps.loader.startNewGame(gameSettings, serverGameId, snapshot);
    refreshGameView();
  }

  @Override
  public final void startGame(TwoPlayerBoardGameSettings gameSettings) {
    startNewGame(gameSettings, null, null);
  }

  @Override public final void dispose() {
    // The pixmap is released before BasePanel tears down the rest of the screen.
    disposePixmap();

    super.dispose();
  }

  /**
   * Stored settings of type NETWORK are ignored, so restarting never begins a network game. The
   * settings are read a second time for the actual start.
   */
  @Override public final void restartGame() {
    TwoPlayerBoardGameSettings defaultSettings = deps.settingsStore.getSettings();
    GameSettingsType type = defaultSettings.getType();

    if (type != GameSettingsType.NETWORK) {
      startNewGame(deps.settingsStore.getSettings(), null, null);
    }
  }

  /**
   * True whenever a panel other than the main one is current. The touch handlers pass input to the
   * board only when this returns false.
   */
  private boolean isGameInProgress() {
    return getCurrentPanel() != mainMenuPanel;
  }

  /**
   * Works only from the settings panel. It builds a title, takes the serialized board and opens
   * the saved-games dialog, and the load flag chooses load mode over save mode. Picking a saved
   * game loads its data with no snapshot; closing the dialog runs ResumeAfterDialogTask.
   */
  private void saveOrLoadGame(boolean load) {
    if (getCurrentPanel() == settingsPanel) {
      tracker.track("GameServices Save/Load Game");

      GameServicesClient gameServicesClient = deps.gameServices;
      GameContext<TYPE, COORD, DIM, MOVE> context = deps.context;
      ThumbnailImage image = thumbnail;
      GameSession session = context.player.getSession();

      // Describe the saved game by its mode and move count.
      StringBuilder description = new StringBuilder();
      if (context.mode == GameMode.ONE_PLAYER) {
        description.append(session.settings.getDifficulty().getStarDescription());
      } else if (context.mode == GameMode.TWO_PLAYER) {
        if (session.settings.getType() == GameSettingsType.ONE_PLAYER) {
          description.append(context.clock.getSideName(session.settings.getHumanSide()));
          description.append(" VS Computer");
        } else if (session.settings.getType() == GameSettingsType.TWO_PLAYER) {
          description.append("2 Players");
        }
      }
      // Example: with TWO_PLAYER mode, ONE_PLAYER settings and 12 recorded moves, the title is
      // "<human side name> VS Computer. Moves: 12". A mode that matches neither branch gives just
      // ". Moves: 12".
      String title = description.append(". Moves: ").append(context.rules.getMoves().size()).toString();
      byte[] data = context.board.getData();

      gameServicesClient.showSavedGames(
          new SavedGame(title, data, image),
          ResumeAfterDialogTask.create(this),
          savedGame -> loadGameData(savedGame.data, null), load);
    }
  }

  /**
   * data must not be null, because its length is logged before anything else. A null result from
   * deserialize counts as a failure. The boolean result lets onStateChanged choose between
   * LoadSuccessEvent and NetworkLoadFailEvent.
   */
  private boolean loadGameData(byte[] data, GameSnapshot snapshot) {
    boolean result = false;

    GameStarter<TYPE, COORD, DIM, MOVE> loader = deps.loader;
    loader.log.log("Attempt to load game data with size: " + data.length);

    TwoPlayerBoardGameState<COORD, DIM, MOVE> state = loader.timer.deserialize(data);
    if (state != null) {
      result = loader.loadGame(state, snapshot);
    }

    if (result) {
      // The view is refreshed before returnToMenu, and GameLoadedEvent is posted last.
      refreshGameView();
      returnToMenu();

      deps.eventBus.post(new GameLoadedEvent());
    } else {
      logger.log("Game failed to load.");
      deps.eventBus.post(new LoadFailedEvent());
    }

    return result;
  }

  @Override public final void openSaveGame() {
    saveOrLoadGame(false);
  }

  @Override public final void openLoadGame() {
    saveOrLoadGame(true);
  }

  @Override public final void openLeaderboardPanel() {
    showPanel(leaderboardPanel);
  }

  @Override public final void playOnline() {
    if (getCurrentPanel() == onlinePanel) {
      tracker.track("GameServices Play Online");
      deps.gameServices.playOnline();
    }
  }

  @Override public final void showInvitations() {
    if (getCurrentPanel() == onlinePanel) {
      tracker.track("GameServices Match Invitations");
      deps.gameServices.showInvitations();
    }
  }

  /**
   * Maps the session to the main panel's state. A finished session gives STATE_SECOND_MOVE on the
   * opponent's turn and STATE_FIRST_MOVE otherwise; an unfinished session gives STATE_IDLE.
   */
  final void updateLeaderboardVisibility() {
    int updatedViewState;

    if (deps.matchHandler.sessionHolder.getSession().isFinished()) {
      if (deps.turnState.isOpponentTurn()) {
        updatedViewState = ViewState.STATE_SECOND_MOVE;

      } else {
        updatedViewState = ViewState.STATE_FIRST_MOVE;
      }

    } else {
      updatedViewState = ViewState.STATE_IDLE;
    }

    mainMenuPanel.updateState(updatedViewState);
  }

  /**
   * Surrender goes through only when the controller's rules report isEnabled() as false. The
   * surrendering side is whatever sideProvider returns at that moment. Either outcome posts an
   * event on the finisher's bus.
   */
  @Override public final void surrender() {
    GameFinisher<TYPE, COORD, DIM, MOVE> matchHandler = deps.matchHandler;
    GameController<TYPE, COORD, DIM, MOVE> controller = matchHandler.controller;

    boolean surrender;
    if (!controller.rules.isEnabled()) {
      GameClock clock = controller.clock;
      clock.timeProfile.surrenderForSide(clock.sideProvider.get());
      surrender = true;

    } else {
      surrender = false;
    }

    if (surrender) {
      matchHandler.eventBus.post(new SurrenderEvent());

    } else {
      matchHandler.eventBus.post(new SurrenderFailedEvent());
    }
  }

  @Override public final void openAchievements() {
    deps.eventBus.post(new AchievementsEvent());
    deps.gameServices.showAchievements();
  }

  @Override public final void showAllLeaderboards() {
    tracker.track("GameServices All Leaderboards");

    deps.eventBus.post(new AllLeaderboardsEvent());
    deps.gameServices.showAllLeaderboards();
  }

  @Override public final void openTutorial() {
    showPanel(tutorialPanel);
  }

  /**
   * While a match waits for the opponent, fetches it from the game services as Current Games does;
   * otherwise redraws the board.
   */
  @Override public final void refresh() {
    // The same condition as STATE_SECOND_MOVE in updateLeaderboardVisibility: a finished session
    // with the opponent to move.
    if (deps.matchHandler.sessionHolder.getSession().isFinished() && deps.turnState.isOpponentTurn()) {
      deps.gameServices.showMatches();
    } else {
      refreshGameView();
    }
  }

  /**
   * The view state is updated first, and the touch gesture is cleared before the board is rebound.
   * The two events come last, and RefreshViewEvent makes RefreshViewTask repeat
   * updateLeaderboardVisibility.
   */
  final void refreshGameView() {
    updateLeaderboardVisibility();

    logger.log("Refresh view");

    // Drops any half-finished touch gesture so that it cannot apply to the rebound board.
    deps.touchHandler.reset();

    board.bind(deps.boardStateProvider.getBoard());

    deps.eventBus.post(new RefreshEvent());
    deps.eventBus.post(new RefreshViewEvent());
  }

  /**
   * A touch goes to the board only while the main panel is current and the point maps to a cell.
   * Otherwise it falls through to BasePanel so that panel widgets still respond.
   */
  @Override public final boolean touchDown(
      int x, int y, int pointer, int button) {
    boolean consumed = false;
    if (!isGameInProgress()) {
      // Converts screen pixels into board-local coordinates; screenToCoordinate filters out NaN
      // components.
      Vector2 gameBoardPoint = board.screenToLocalCoordinates(new Vector2(x, y));
      COORD coordinate = screenToCoordinate(gameBoardPoint);
      if (coordinate != null) {
        deps.touchHandler.onTouchDown(coordinate);
        consumed = true;
      }

    }

    return consumed || super.touchDown(x, y, pointer, button);
  }

  @Override public final boolean touchDragged(int x, int y, int pointer) {
    boolean consumed = false;

    if (!isGameInProgress()) {
      Vector2 gameBoardPoint = board.screenToLocalCoordinates(new Vector2(x, y));

      COORD coordinate = screenToCoordinate(gameBoardPoint);

      if (coordinate != null) {
        deps.touchHandler.onTouchDragged(coordinate);
        consumed = true;

      } else {
        // A drag that leaves the board still reaches the handler as null, so the handler learns
        // the pointer is off the board, but the event is not consumed.
        deps.touchHandler.onTouchDragged(null);
      }
    }

    return consumed || super.touchDragged(x, y, pointer);
  }

  @Override public final boolean touchUp(
      int x, int y, int pointer, int button) {
    boolean consumed = false;
    if (!isGameInProgress()) {
      Vector2 gameBoardPoint = board.screenToLocalCoordinates(new Vector2(x, y));

      COORD coordinate = screenToCoordinate(gameBoardPoint);

      if (coordinate != null) {
        deps.touchHandler.onTouchUp(coordinate);
        consumed = true;
      }
    }

    return consumed || super.touchUp(x, y, pointer, button);
  }

  /**
   * A NaN component yields null without asking the board. Callers treat any null result as a point
   * off the board.
   */
  private COORD screenToCoordinate(Vector2 gameBoardPoint) {
    COORD coordinate;

    if (Float.isNaN(gameBoardPoint.x) ||
        Float.isNaN(gameBoardPoint.y)) {

      coordinate = null;
    } else {
      coordinate = board.toCoordinate(Point.of(gameBoardPoint.x, gameBoardPoint.y));
    }

    return coordinate;
  }

  /**
   * Handles an online match update in two stages: it first chooses an action object, then runs it.
   * Guava's Objects.equal is null-safe, so two null game ids count as equal.
   */
  @Override
  public final void onStateChanged(
      GameSnapshot snapshot, boolean forceChange) {

    Object action;
    GameFinisher<TYPE, COORD, DIM, MOVE> gameFinisher = deps.matchHandler;

    // An unforced update for a different match sets no action, and none of the dispatch branches
    // below run.
    if (!forceChange &&
        !com.google.common.base.Objects.equal(snapshot.gameId,
            gameFinisher.playerInfo.getGameId())) {

      action = null;

    } else if (snapshot.data == null) {
      gameFinisher.log.log(
          "Start a new online game with id %s", snapshot.gameId);

      TwoPlayerBoardGameSettings gameSettings =
          TwoPlayerBoardGameSettings.online(
              GameSide.FIRST, TimeConstraints.TIME_10);

      boolean canStart = snapshot.canStart;
      gameFinisher.eventBus.post(new OnlineGameStartEvent(canStart));

      action = new SettingsSnapshot(
          gameSettings, snapshot.gameId, snapshot);

    } else if (!com.google.common.base.Objects.equal(snapshot.gameId,
        gameFinisher.playerInfo.getGameId())) {
      gameFinisher.log.log("Online match is not the current match. Reload");

      action = new BinarySnapshot(
          snapshot.data, snapshot);
    } else {
      gameFinisher.log.log("Online match is the current match. Perform new moves.");
      gameFinisher.log.log("Received data from network player.");

      TwoPlayerBoardGameState opponentState =
          gameFinisher.stateHolder.deserialize(snapshot.data);
      boolean validMove;

      if (opponentState == null) {
        gameFinisher.log.log("Fail to get data from network");
        gameFinisher.eventBus.post(new NetworkDataFailEvent());

      } else {
        List moveList = new ArrayList<>();

        // Collects the moves past the local count. Example: 5 local moves and 7 in the opponent's
        // state gives moves 5 and 6. Equal or fewer opponent moves give an empty list.
        for (int i = gameFinisher.turnController.rules.getMoves().size();
             i < opponentState.getMoves().size(); i++) {

          moveList.add(opponentState.getMoves().get(i));
        }

        // With no new moves, only the snapshot and clock times are synced, and the update counts
        // as valid.
        if (moveList.isEmpty()) {
          gameFinisher.log.log("Network update doesn't have new moves.");
          gameFinisher.setSnapshot(snapshot);

          gameFinisher.controller.restoreTime(opponentState.getTimeProfile());
          validMove = true;

        } else {
          gameFinisher.log.log(
              "Network player will handle move %s", moveList);

          // Moves are checked against the current turn id and the game id before the time is
          // restored or the snapshot stored. An invalid move leaves both unchanged.
          validMove = gameFinisher.turnHolder.areValidMoves(
              gameFinisher.playerInfo.getTurnId(),
              snapshot.gameId, moveList);

          if (validMove) {
            gameFinisher.controller.restoreTime(opponentState.getTimeProfile());
            gameFinisher.setSnapshot(snapshot);

          } else {
            gameFinisher.log.log("Network player made an invalid move!");
          }
        }

        if (validMove) {
          gameFinisher.eventBus.post(new NetworkMoveEvent());
        } else {
          gameFinisher.eventBus.post(new NetworkInvalidMoveEvent());
        }
      }

      // Every update for the current match ends in returnToMenu, including one whose data failed
      // to deserialize.
      action = new Snapshots();
    }

    if (action instanceof SettingsSnapshot) {
      SettingsSnapshot settings =
          (SettingsSnapshot) action;

      startNewGame(settings.settings, settings.gameId, settings.progress);

    } else if (action instanceof BinarySnapshot) {
      BinarySnapshot progress =
          (BinarySnapshot) action;

      // Success and failure each post their own network event after loadGameData has posted its
      // own.
      if (loadGameData(progress.data, progress.progress)) {
        deps.eventBus.post(new LoadSuccessEvent());
      } else {
        deps.eventBus.post(new NetworkLoadFailEvent());
      }

    } else if (action instanceof Snapshots) {
      returnToMenu();
    }
  }
}
