package com.rensalix.injection;

import com.badlogic.gdx.Gdx;

import java.util.concurrent.Executor;

/**
 * An implementation of {@link java.util.concurrent.Executor} that posts to the Gdx render thread.
 */
final class MainThreadExecutor implements Executor {
    /**
     * One shared instance, which get always returns.
     */
    private static final MainThreadExecutor instance = new MainThreadExecutor();

    @Override
    public final void execute(Runnable command) {
        // Returns at once. The command runs later on the render thread, so callers cannot assume
        // it has finished.
        Gdx.app.postRunnable(command);
    }

    private MainThreadExecutor() {}

    public static Executor get() {
        return instance;
    }
}
