package com.rensalix.screen;

import com.rensalix.menu.MenuSkin;
import com.rensalix.text.Strings;

import javax.inject.Provider;

/**
 * What the splash panel is built from besides its per-screen arguments.
 */
public final class ThumbnailLoader {
    public final Provider<MenuSkin> skin;
    public final Provider<Strings> texts;

    public ThumbnailLoader(Provider<MenuSkin> skin, Provider<Strings> texts) {
        this.skin = skin;
        this.texts = texts;
    }
}
