/*
 * Bundles four Providers for the board panel, each stored as given in a public final field.
 * Nothing is fetched until a caller invokes get() on one of the fields, so building this object
 * creates none of the dependencies.
 */
package com.rensalix.screen;

import com.rensalix.board3.BoardView.BoardSpec;
import com.rensalix.layout.ScreenLayout;
import com.rensalix.menu.MenuSkin;
import com.rensalix.serializable.tile.Dimension;

import javax.inject.Provider;

/**
 * What the board panel is built from besides its per-screen arguments.
 */
public final class MainPanelDependencies {
    public final Provider<MenuSkin> skin;
    public final Provider<Dimension> textures;
    public final Provider<BoardSpec> texts;
    public final Provider<ScreenLayout> sounds;

    public MainPanelDependencies(Provider<MenuSkin> skin, Provider<Dimension> textures, Provider<BoardSpec> texts,
                      Provider<ScreenLayout> sounds) {
        this.skin = skin;
        this.textures = textures;
        this.texts = texts;
        this.sounds = sounds;
    }
}
