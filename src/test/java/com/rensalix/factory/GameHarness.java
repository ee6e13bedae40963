/*
 * Starts the program's component in libGDX's headless backend, with a preferences folder named per
 * harness, and blocks until create has run. Test steps reach the render thread through call, which
 * posts them, waits on a latch and rethrows their exception as an AssertionError. run, waitUntil,
 * moveCount, screenPoint, tap, button and click are all built on call. find walks actor trees, and
 * glThatCompiles supplies the GL proxy that create installs. close deletes the folder unless asked
 * to keep it, then exits the application.
 */
package com.rensalix.factory;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.rensalix.board3.AbstractBoard;
import com.rensalix.board3.BoardView;
import com.rensalix.connectfour.state.PlayerSide;
import com.rensalix.game.Game;
import com.rensalix.injection.DaggerAppComponent;
import com.rensalix.layout2.Point;
import com.rensalix.platform.LocalGameServices;
import com.rensalix.serializable.connectfour.models.ConnectFourPieceMove;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

/**
 * Starts the program as its launcher does, on libGDX's headless backend, and runs test steps on
 * its render thread. The headless backend draws nothing; a GL whose shaders always compile lets
 * the stage be built.
 */
public final class GameHarness {
    final DaggerAppComponent component;
    final Game<PlayerSide, Cell, Dimension, ConnectFourPieceMove> game;
    final HeadlessApplication application;
    /**
     * Set by the exit callback given to the component and read from the test thread, hence
     * volatile.
     */
    volatile boolean exited;

    private final String preferences;

    /**
     * A random name gives each harness its own preferences folder.
     */
    GameHarness() {
        this(UUID.randomUUID().toString());
    }

    /** Keeps the preferences under the given name, in a folder of its own. */
    @SuppressWarnings("unchecked")
    GameHarness(String preferences) {
        this.preferences = preferences;
        component = new DaggerAppComponent(() -> exited = true);
        game = (Game<PlayerSide, Cell, Dimension, ConnectFourPieceMove>) component.application();
        HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
        // close deletes the same relative path, so the two must stay in step.
        config.preferencesDirectory = ".prefs-test/" + preferences + "/";
        final CountDownLatch created = new CountDownLatch(1);
        application = new HeadlessApplication(new ApplicationAdapter() {
            @Override
            public void create() {
                // Installed before game.create, because building the stage needs shaders that
                // compile and link.
                Gdx.gl = Gdx.gl20 = glThatCompiles();
                game.create();
                // The screen coordinates that screenPoint returns are in this 720 by 1280
                // viewport.
                game.getScreen().getViewport().update(720, 1280, true);
                created.countDown();
            }

            @Override
            public void render() {
                game.render();
            }
        }, config);
        // The constructor blocks for up to 20 seconds until create has finished.
        await(created);
    }

    GameScreen<PlayerSide, Cell, Dimension, ConnectFourPieceMove> screen() {
        return game.getScreen();
    }

    GameScreen.GameScreenDeps<PlayerSide, Cell, Dimension, ConnectFourPieceMove> deps() {
        return screen().deps;
    }

    LocalGameServices services() {
        return (LocalGameServices) deps().gameServices;
    }

    static Preferences preferences(String name) {
        return Gdx.app.getPreferences(name);
    }

    /** Runs the step on the render thread and returns its result. */
    <T> T call(Callable<T> step) {
        // The result and the exception cross from the render thread to the test thread through
        // these references.
        final AtomicReference<T> result = new AtomicReference<>();
        final AtomicReference<Exception> failure = new AtomicReference<>();
        final CountDownLatch done = new CountDownLatch(1);
        Gdx.app.postRunnable(() -> {
            try {
                result.set(step.call());
            } catch (Exception e) {
                failure.set(e);
            }
            // Counting down after the try lets a step that threw an Exception still release the
            // waiting test.
            done.countDown();
        });
        await(done);
        if (failure.get() != null) {
            throw new AssertionError(failure.get());
        }
        return result.get();
    }

    void run(Runnable step) {
        call(() -> {
            step.run();
            return null;
        });
    }

    /** Waits, while frames go on, until the condition holds on the render thread. */
    void waitUntil(BooleanSupplier condition) {
        // The deadline is 15 seconds, checked every 50 ms. Each check is a separate call, so
        // frames render between checks.
        long end = System.currentTimeMillis() + 15000;
        while (!call(condition::getAsBoolean)) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            sleep(50);
        }
    }

    int moveCount() {
        return call(() -> deps().context.rules.getMoveCount());
    }

    /** The screen position of a cell's centre on the board. */
    Vector2 screenPoint(Cell cell) {
        // The cell's board-local point goes to stage coordinates, then to screen coordinates, so
        // tap can feed it to the screen's touch handlers.
        return call(() -> {
            AbstractBoard<PlayerSide, Cell, Dimension> board = deps().boardHolder.getValue();
            Point point = board.toPoint(cell);
            return screen().stageToScreenCoordinates(board.localToStageCoordinates(new Vector2(point.x, point.y)));
        });
    }

    /** Taps the cell as a finger on the screen does. */
    void tap(Cell cell) {
        // The point is computed in its own call before the touch step is posted.
        Vector2 point = screenPoint(cell);
        run(() -> {
            // Coordinates are truncated to int, with pointer 0 and button 0.
            screen().touchDown((int) point.x, (int) point.y, 0, 0);
            screen().touchUp((int) point.x, (int) point.y, 0, 0);
        });
    }

    /** The actors of the type within the group, at any depth. */
    static <T extends Actor> List<T> find(Group group, Class<T> type) {
        List<T> found = new ArrayList<>();
        for (Actor actor : group.getChildren()) {
            if (type.isInstance(actor)) {
                found.add(type.cast(actor));
            }
            if (actor instanceof Group) {
                found.addAll(find((Group) actor, type));
            }
        }
        return found;
    }

    /** The button with the text on the current panel. */
    TextButton button(String text) {
        return call(() -> {
            for (TextButton button : find(screen().getCurrentPanel(), TextButton.class)) {
                // The first match in find order is returned.
                if (button.getText().toString().equals(text)) {
                    return button;
                }
            }
            throw new AssertionError("no button " + text);
        });
    }

    /** Clicks the actor as a finger on it does. */
    void click(Actor actor) {
        run(() -> {
            // The centre is taken in stage coordinates. Events are fired at the actor itself, with
            // no hit test on the stage.
            Vector2 center = actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2));
            for (InputEvent.Type type : new InputEvent.Type[]{InputEvent.Type.touchDown, InputEvent.Type.touchUp}) {
                InputEvent event = new InputEvent();
                event.setType(type);
                event.setStage(screen());
                event.setStageX(center.x);
                event.setStageY(center.y);
                actor.fire(event);
            }
        });
    }

    void close() {
        close(false);
    }

    void close(boolean keepPreferences) {
        if (!keepPreferences) {
            // The folder is deleted on the render thread before the application is told to exit.
            run(() -> Gdx.files.external(".prefs-test/" + preferences).deleteDirectory());
        }
        application.exit();
        // exit only asks the loop to stop, and the pause gives it time to do so.
        sleep(300);
    }

    private static void await(CountDownLatch latch) {
        try {
            // Every wait in the harness gives up after 20 seconds.
            if (!latch.await(20, TimeUnit.SECONDS)) {
                throw new AssertionError("timed out");
            }
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** A GL that draws nothing and whose shaders always compile, as a stand-in for the device's GPU. */
    public static GL20 glThatCompiles() {
        // The proxy answers every GL20 method. For shader queries it writes 1 into the result
        // buffer. For program queries it writes 1 only for GL_LINK_STATUS, and any other program
        // parameter reads 0. Int results are 1 for glCreate methods, so each created object gets a
        // nonzero handle, and 0 otherwise. Boolean results are false, every String result is
        // empty, and all other results, void included, are null.
        return (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class<?>[]{GL20.class},
                (proxy, method, args) -> {
                    String name = method.getName();
                    if (name.equals("glGetShaderiv") || name.equals("glGetProgramiv")) {
                        ((IntBuffer) args[2]).put(0, name.equals("glGetProgramiv") && (int) args[1] != GL20.GL_LINK_STATUS ? 0 : 1);
                    }
                    Class<?> type = method.getReturnType();
                    if (type == int.class) {
                        return name.startsWith("glCreate") ? 1 : 0;
                    }
                    if (type == boolean.class) {
                        return false;
                    }
                    if (type == String.class) {
                        return "";
                    }
                    return null;
                });
    }
}
