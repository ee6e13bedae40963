package com.rensalix.resources;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.I18NBundle;
import com.rensalix.settings.Settings;
import com.rensalix.text.Strings;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;

/**
 * The app's texts: libGDX bundles loaded on first use for the locale. A key a bundle lacks is shown
 * as it is, since keys are the English texts.
 */
public final class BoardResources implements Strings {
    private final ResourceList resources;
    private final Settings settings;
    private final Locale locale;
    private final Map<String, I18NBundle> bundles = new HashMap<>();

    public BoardResources(ResourceList resources, Settings settings, Locale locale) {
        this.resources = resources;
        this.settings = settings;
        this.locale = locale;
    }

    @Override
    public String get(String bundle, String key) {
        if (!resources.names.contains(bundle)) {
            return key;
        }
        I18NBundle texts = bundles.get(bundle);
        if (texts == null) {
            texts = I18NBundle.createBundle(Gdx.files.internal(settings.bundleDirectory + "/" + bundle), locale);
            bundles.put(bundle, texts);
        }
        try {
            return texts.get(key);
        } catch (MissingResourceException missing) {
            return key;
        }
    }
}
