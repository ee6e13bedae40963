/*
 * Builds and drives two sets of player widgets, one returned as the board header and one as the
 * footer, plus a darkened full-board overlay and a result label. Calls such as setTurn, setClocks,
 * setThinking and setPlayerNames are routed to a widget set through widgets(side), which checks
 * turnState's swap flag on each call. setBoard must come first for the overlay to appear: it adds
 * the dimmer to the board and registers layoutOverlay, and showResult only attaches its label once
 * a board is set. Both widget sets share one start-game runnable, fired by clicks on a name label
 * or avatar.
 */
package com.rensalix.board3;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import com.rensalix.assets.AssetManagerUtils;
import com.rensalix.palette.ColorConverter;
import com.rensalix.observable.ObservableValue;
import com.rensalix.contract.Resettable;
import com.rensalix.contract.SettingsProvider;
import com.rensalix.event.EventBus;
import com.rensalix.event.GameEvent;
import com.rensalix.layout2.Size;
import com.rensalix.log.Log;
import com.rensalix.log.LoggerFactory;
import com.rensalix.turn.Turn;
import com.rensalix.listener.ListenerRegistry;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.menu.MenuSkin;
import com.rensalix.text.Strings;
import com.rensalix.theme.ThemeProvider;
import com.rensalix.trigger.ConfigEntry;
import com.rensalix.widget.listener.ClickListeners;
import com.rensalix.ui.util.ActionUtils;
import com.rensalix.ui.util.Drawables;
import com.rensalix.ui.widget.Backdrop;
import com.rensalix.ui.widget.Panel;

@AutoFactory
public final class PlayerPanel implements BoardHost {

    private final Component boardSettings;
    private final Log logger;
    private final ListenerRegistry gameState;
    private final ThemeProvider paletteProvider;
    private final AssetManager assets;
    private final MenuSkin labelFactory;
    private final Strings strings;
    /**
     * Semi-transparent black layer over the whole board, hidden until showResult and hidden again
     * by hide.
     */
    private final Actor dimmer;
    /**
     * Header widgets; secondWidgets are the footer.
     */
    private final PlayerWidgets firstWidgets;
    private final PlayerWidgets secondWidgets;
    private final Tag layoutConfig;
    private final SettingsProvider gameSettingsSource;
    private final Resettable turnState;
    /**
     * Label for the current result, replaced on each showResult; hide detaches it but keeps the
     * reference.
     */
    private Label resultLabel;
    /**
     * Board given to setBoard; null before that, which layoutOverlay and showResult both check.
     */
    private AbstractBoard<?, ?, ?> stage;

    public PlayerPanel(@Provided LoggerFactory loggerFactory,
                       @Provided ListenerRegistry assets,
                       @Provided AssetManager assetManagerProvider,
                       @Provided Strings strings,
                       @Provided MenuSkin labelFactory,
                       @Provided ThemeProvider paletteProvider,
                       @Provided Resettable turnState,
                       @Provided Component boardSettings,
                       @Provided Tag layoutConfig,
                       @Provided ObservableValue<ConfigEntry> gameFactoryValue,
                       @Provided EventBus<GameEvent> eventBus,
                       @Provided SettingsProvider gameSettingsSource) {
        this.boardSettings = boardSettings;
        this.logger = loggerFactory.create(getClass());
        this.gameState = assets;
        this.paletteProvider = paletteProvider;
        this.assets = assetManagerProvider;
        this.labelFactory = labelFactory;
        this.strings = strings;
        this.layoutConfig = layoutConfig;
        this.gameSettingsSource = gameSettingsSource;

        // One runnable is shared by both widget sets, so a click on either side's name or avatar
        // starts the same flow.
        Runnable startGame = StartGameRunnable.create(gameSettingsSource, eventBus, gameFactoryValue);
        firstWidgets = new PlayerWidgets(paletteProvider, logger, assetManagerProvider, labelFactory, startGame);
        secondWidgets = new PlayerWidgets(paletteProvider, logger, assetManagerProvider, labelFactory, startGame);

        // BLACK is copied before its alpha is changed so the shared constant stays opaque; 0.6
        // alpha dims the board without hiding it.
        final Color darkBackground = new Color(Color.BLACK);
        darkBackground.a = 0.6f;
        this.dimmer = new Backdrop(0, darkBackground);
        dimmer.setVisible(false);
        this.turnState = turnState;
    }

    @Override
    public void setBoard(final AbstractBoard<?, ?, ?> stage) {
        this.stage = stage;
        // The dimmer is added and raised to the front here, and the layout callback then resizes
        // it whenever the board lays out; without the callback it would not follow the board's
        // size.
        stage.addActor(dimmer);
        dimmer.setPosition(0, 0);
        dimmer.toFront();
        stage.addLayoutCallback(this::layoutOverlay);
    }

    /**
     * Stretches the dimmer over the board and centres the result label, e.g. an 800x600 board puts
     * the label centre at (400, 300); does nothing before setBoard.
     */
    void layoutOverlay() {
        if (stage != null) {
            dimmer.setSize(stage.getWidth(), stage.getHeight());
            if (resultLabel != null) {
                ActionUtils.centerOn(resultLabel, stage.getWidth() / 2, stage.getHeight() / 2);
            }
        }
    }

    @Override
    public Panel getHeader() {
        return firstWidgets.moves;
    }

    @Override
    public Panel getFooter() {
        return secondWidgets.moves;
    }

    // The widget sets trade places when the sides are swapped.
    private PlayerWidgets widgets(final GameSide side) {
        // With no swap, FIRST maps to secondWidgets (the footer) and SECOND to firstWidgets (the
        // header); a swap reverses both.
        if (side == GameSide.FIRST) {
            return turnState.isSwapped() ? firstWidgets : secondWidgets;
        } else {
            return turnState.isSwapped() ? secondWidgets : firstWidgets;
        }
    }

    private Label timerFor(final GameSide side) {
        return widgets(side).timerLabel;
    }

    /**
     * Returns the side's timerIcon image; setThinking pulses it and updateSide shows it only for
     * the side to move.
     */
    private Image avatarFor(final GameSide side) {
        return widgets(side).timerIcon;
    }

    @Override
    public void hide() {
        // The label is detached but its reference kept, so the next showResult removes it again
        // before creating a new one.
        dimmer.setVisible(false);
        if (resultLabel != null) {
            resultLabel.remove();
        }
    }

    @Override
    public void setThinking(boolean firstThreading, boolean secondThreading) {
        // Arguments match by position: the first flag drives GameSide.FIRST and the second
        // GameSide.SECOND.
        animateAvatar(avatarFor(GameSide.FIRST), firstThreading);
        animateAvatar(avatarFor(GameSide.SECOND), secondThreading);
    }

    private static void animateAvatar(final Actor avatar, final boolean animate) {
        // Clearing first stops any running pulse so repeated calls never stack loops; one pulse
        // cycle takes 0.6 s (0.2 s fade out, 0.2 s fade in, 0.2 s pause), and false ends with a
        // 0.2 s fade back to full opacity.
        avatar.clearActions();
        avatar.addAction(animate ? Actions.forever(Actions.sequence(
                                Actions.fadeOut(0.2f),
                                Actions.fadeIn(0.2f),
                                Actions.delay(0.2f))) :
                                Actions.fadeIn(0.2f));
    }

    @Override
    public void setClocks(final boolean show, final int topTime, final int bottomTime) {
        // topTime drives GameSide.FIRST and bottomTime GameSide.SECOND, whichever widget set
        // widgets(side) picks for them.
        updateClock(timerFor(GameSide.FIRST), show, topTime);
        updateClock(timerFor(GameSide.SECOND), show, bottomTime);
    }

    @Override
    public void setPlayerNames(final String blackPlayerName, final AIDifficulty blackComputerDifficulty, final Integer blackScore,
                               final String whitePlayerName, final AIDifficulty whiteComputerDifficulty, final Integer whiteScore) {
        updateName(GameSide.FIRST, blackPlayerName, blackComputerDifficulty, blackScore);
        updateName(GameSide.SECOND, whitePlayerName, whiteComputerDifficulty, whiteScore);
    }

    private void updateClock(final Label value, final boolean show, final int seconds) {
        // Text is blank when show is true; otherwise seconds become mm:ss, e.g. 125 gives "02:05"
        // and 9 gives "00:09".
        value.setText(show ? "" : String.format("%02d:%02d", seconds / 60, seconds % 60));
        final float alpha = value.getColor().a; // keep the current alpha across the color change
        // Only when show is false and fewer than 10 seconds remain (9 yes, 10 no) does the label
        // take the warning colour; a blanked clock always takes the clock colour.
        if (!show && seconds < 10) {
            value.setColor(ColorConverter.toColor(paletteProvider.theme().warning()));
        } else {
            value.setColor(ColorConverter.toColor(paletteProvider.theme().clock()));
        }
        // setColor also replaced the alpha, so the saved value is written back, which keeps the
        // half opacity set by updateSide.
        value.getColor().a = alpha;
    }

    @Override
    public void setTurn(final GameSide turnSide, boolean gameOver) {
        updateSide(turnSide, GameSide.FIRST, gameOver);
        updateSide(turnSide, GameSide.SECOND, gameOver);
    }

    private void updateSide(GameSide turnSide, GameSide thisSide, boolean gameOver) {
        // The timer icon shows only for the side to move and never once the game is over.
        avatarFor(thisSide).setVisible(!gameOver && thisSide == turnSide);
        final float alpha = thisSide == turnSide ? 1.0f : 0.5f;
        final Label scoreActor = timerFor(thisSide);
        // The side to move is drawn at full opacity and the other at half; the alpha is set
        // through an action, so it applies when the label next acts.
        scoreActor.addAction(Actions.alpha(alpha));
        scoreActor.setVisible(!gameOver);
        widgets(thisSide).avatarBackdrop.setVisible(!gameOver);
    }

    @Override
    public void showResult(final Turn turn, final Integer clockUsed) {
        // Nothing happens unless the turn is active; a null side means a draw.
        if (turn.isActive()) {
            String result;
            final GameSide state = turn.side;
            if (state == null) {
                result = strings.get("board_common", "Draw!");
            } else {
                result = strings.get("board_common", gameState.getWinnerText(state));
            }

            // A clock value is appended after the text, e.g. clockUsed 15 adds " (+15)".
            if (clockUsed != null) {
                result += " (" + "+" + clockUsed + ")";
            }

            dimmer.setVisible(true);
            dimmer.toFront();

            // The previous label is removed first so two results never stack on the board.
            if (resultLabel != null) {
                resultLabel.remove();
            }

            resultLabel = MenuSkin.createLabel(result, labelFactory.resources.resultStyle(), layoutConfig.value);
            // Without a board the label is built but not shown; layoutOverlay runs after the add
            // so the new label is centred, then it is raised above the dimmer raised just before.
            if (stage != null) {
                stage.addActor(resultLabel);
                layoutOverlay();
                resultLabel.toFront();
            }
        }
    }

    @Override
    public void reset() {
        groupFor(GameSide.FIRST);
        groupFor(GameSide.SECOND);
    }

    private Group groupFor(final GameSide key) {
        return widgets(key).scoreBackdrop;
    }

    private void updateName(GameSide side, String name, final AIDifficulty difficulty, final Integer score) {
        String result;
        // A supplied name takes the place of the localized side name, and then no difficulty text
        // is added; names over 10 characters are cut, e.g. "ABCDEFGHIJKL" becomes "ABCDEFGHIJ..".
        if (name != null) {
            if (name.length() > 10) {
                name = name.substring(0, 10) + "..";
            }
            result = name;
        } else {
            result = strings.get("board_common", gameState.getSideName(side));
            if (difficulty != null) {
                result += " " + difficulty.getStarDescription();
            }
        }

        // The score is appended in both cases, e.g. 3 adds " (3)".
        if (score != null) {
            result += " (" + score + ")";
        }

        widgets(side).nameLabel.setText(result);
        Image avatar = widgets(side).avatarImage;
        // A non-null difficulty selects the computer avatar; otherwise FIRST and SECOND get
        // different human images, and the texture is looked up again on every call.
        String avatarName = difficulty != null ? "computerAvatar.png" : (side == GameSide.FIRST ? "humanAvatar.png" : "humanAvatar2.png");
        avatar.setDrawable(Drawables.from(AssetManagerUtils.loadAsset(logger, assets, avatarName, Texture.class)));
    }

    /**
     * One side's widgets, built at fixed sizes and placed inside moves by LayoutAnimation.
     */
    static final class PlayerWidgets {
        /**
         * Container for every widget below; getHeader and getFooter return it.
         */
        final Panel moves = new Panel();
        final Actor avatarBackdrop;
        final Label timerLabel;
        final Label nameLabel;
        final Image timerIcon;
        final Image avatarImage;
        final Panel scoreBackdrop;

        /**
         * Each widget is added to moves, and both the name label and the avatar image run
         * startGame on click; the layout callback keeps this set and reads its fields each time it
         * runs.
         */
        public PlayerWidgets(ThemeProvider paletteProvider, Log logger, AssetManager assets, MenuSkin labelFactory, Runnable startGame) {
            avatarBackdrop = new Backdrop(8, ColorConverter.toColor(paletteProvider.theme().backdrop()));
            avatarBackdrop.setSize(160, 100);
            moves.addActor(avatarBackdrop);

            timerLabel = labelFactory.createTitleLabel("00:00");
            timerLabel.setColor(ColorConverter.toColor(paletteProvider.theme().clock()));
            moves.addActor(timerLabel);

            nameLabel = labelFactory.createTitleLabel("Player Name (XX)");
            nameLabel.addListener(ClickListeners.create(startGame));
            moves.addActor(nameLabel);
            timerIcon = new Image(AssetManagerUtils.loadAsset(logger, assets, "timerIcon.png", Texture.class));
            ActionUtils.setSize(timerIcon, Size.of(64, 64));
            moves.addActor(timerIcon);

            avatarImage = new Image(AssetManagerUtils.loadAsset(logger, assets, "humanAvatar.png", Texture.class));
            avatarImage.addListener(ClickListeners.create(startGame));
            ActionUtils.setSize(avatarImage, Size.of(100, 100));
            moves.addActor(avatarImage);

            moves.addLayoutCallback(new LayoutAnimation(this));

            scoreBackdrop = new Panel();
            scoreBackdrop.setSize(110, 80);
            moves.addActor(scoreBackdrop);
        }
    }
}
