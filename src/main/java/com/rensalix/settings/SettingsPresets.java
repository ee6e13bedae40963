package com.rensalix.settings;

public final class SettingsPresets {
    /**
     * Bundles under i18n/ of the app's assets.
     */
    public static final Settings DEFAULT = new Settings("i18n");

    private SettingsPresets() {
    }
}
