/*
 * Starts a single board screen when libGDX creates the app, and drives that screen every frame.
 * create gets the dependencies and makes sure the skin exists. It then posts a SoundEvent, builds
 * the GameScreen on a fit viewport, publishes the screen to both observable holders, routes input
 * to it and starts it. resize, render and dispose all use the screen field, so they rely on create
 * having run first, as libGDX calls it before them.
 */
package com.rensalix.game;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.utils.viewport.FitViewport;
import com.rensalix.event.EventBus;
import com.rensalix.event.GameEvent;
import com.rensalix.event.SoundEvent;
import com.rensalix.factory.GameScreen;
import com.rensalix.menu.MenuSkin;
import com.rensalix.observable.ObservableValue;
import com.rensalix.placement.PieceType;
import com.rensalix.player.GameStateListener;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;
import com.rensalix.trigger.ConfigEntry;

import javax.inject.Provider;

/**
 * The libGDX application: one game screen on a 720 by 1280 world, drawn every frame.
 */
public final class Game<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>,
        MOVE extends PieceMove> extends ApplicationAdapter {
    /**
     * World units that the viewport fits to the window, a 9:16 portrait shape; on a window of
     * another shape FitViewport scales evenly and leaves bars at the sides or ends.
     */
    public static final float WORLD_WIDTH = 720;
    public static final float WORLD_HEIGHT = 1280;

    private final Provider<GameScreen.GameScreenDeps<TYPE, COORD, DIM, MOVE>> depsProvider;
    private final Provider<MenuSkin> skinProvider;
    private final EventBus<GameEvent> eventBus;
    private final ObservableValue<ConfigEntry> screenHolder;
    private final ObservableValue<GameStateListener> listenerHolder;
    private final DIM boardSize;
    /**
     * Null until create runs.
     */
    private GameScreen<TYPE, COORD, DIM, MOVE> screen;

    public Game(Provider<GameScreen.GameScreenDeps<TYPE, COORD, DIM, MOVE>> depsProvider,
                Provider<MenuSkin> skinProvider, EventBus<GameEvent> eventBus,
                ObservableValue<ConfigEntry> screenHolder, ObservableValue<GameStateListener> listenerHolder,
                DIM boardSize) {
        this.depsProvider = depsProvider;
        this.skinProvider = skinProvider;
        this.eventBus = eventBus;
        this.screenHolder = screenHolder;
        this.listenerHolder = listenerHolder;
        this.boardSize = boardSize;
    }

    @Override
    public void create() {
        GameScreen.GameScreenDeps<TYPE, COORD, DIM, MOVE> deps = depsProvider.get();
        // The returned skin is not kept; the call only makes the skin provider produce it before
        // the event below is posted.
        skinProvider.get();
        // The skin's styles and the sound preference load on this event; the screen's buttons need
        // them.
        eventBus.post(new SoundEvent());
        screen = new GameScreen<>(deps, new FitViewport(WORLD_WIDTH, WORLD_HEIGHT), boardSize);
        // The same screen goes into both holders, as a ConfigEntry and as a GameStateListener, so
        // observers of either holder see this one object.
        screenHolder.setValue(screen);
        listenerHolder.setValue(screen);
        Gdx.input.setInputProcessor(screen);
        // Catching BACK keeps the platform from acting on it, so the key reaches the screen's own
        // input handling instead.
        Gdx.input.setCatchKey(Input.Keys.BACK, true);
        screen.start();
    }

    @Override
    public void resize(int width, int height) {
        // Passing true re-centres the camera on the world after the new window size is applied.
        screen.getViewport().update(width, height, true);
    }

    @Override
    public void render() {
        // Clears to opaque black each frame, which is also the colour of the viewport's bars.
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        // act runs before draw, so the frame drawn shows the state after this frame's elapsed
        // seconds.
        screen.act(Gdx.graphics.getDeltaTime());
        screen.draw();
    }

    @Override
    public void dispose() {
        screen.dispose();
    }

    /**
     * The screen once create has run.
     */
    public GameScreen<TYPE, COORD, DIM, MOVE> getScreen() {
        return screen;
    }
}
