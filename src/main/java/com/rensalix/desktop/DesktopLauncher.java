/*
 * Builds the app's component with an exit action that quits the libGDX app, then opens a 450 by
 * 800 window titled Connect Four and runs the game in it.
 */
package com.rensalix.desktop;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.rensalix.injection.DaggerAppComponent;

/**
 * Starts the game in a desktop window.
 */
public final class DesktopLauncher {
    public static void main(String[] args) {
        // Gdx.app is read when the exit action runs, not at this point.
        DaggerAppComponent component = new DaggerAppComponent(() -> Gdx.app.exit());
        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setTitle("Connect Four");
        config.setWindowedMode(450, 800);
        new Lwjgl3Application(component.application(), config);
    }
}
