package com.rensalix.settings;

/**
 * Where the app finds its text bundles.
 */
public final class Settings {
    public final String bundleDirectory;

    public Settings(String bundleDirectory) {
        this.bundleDirectory = bundleDirectory;
    }
}
