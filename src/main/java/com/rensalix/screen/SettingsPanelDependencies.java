/*
 * Bundles seven Providers for the in-game menu, each kept as given in a public final field.
 * Nothing is fetched until a caller invokes get() on a field, so building this holder creates none
 * of the dependencies.
 */
package com.rensalix.screen;

import com.badlogic.gdx.assets.AssetManager;
import com.rensalix.font.FontProvider;
import com.rensalix.menu.MenuSkin;
import com.rensalix.settings.SoundSettings;
import com.rensalix.text.Strings;
import com.rensalix.theme.ColorScheme;
import com.rensalix.theme.ThemeProvider;

import javax.inject.Provider;

/**
 * What the in-game menu is built from besides its per-screen arguments.
 */
public final class SettingsPanelDependencies {
    public final Provider<MenuSkin> skin;
    public final Provider<AssetManager> textures;
    public final Provider<Strings> texts;
    public final Provider<SoundSettings> sounds;
    public final Provider<FontProvider> fonts;
    public final Provider<ColorScheme> colors;
    public final Provider<ThemeProvider> styles;

    /**
     * Parameters map to fields by position in the same order; every parameter has a different
     * type, so swapping two of them fails to compile.
     */
    public SettingsPanelDependencies(Provider<MenuSkin> skin, Provider<AssetManager> textures, Provider<Strings> texts,
                          Provider<SoundSettings> sounds, Provider<FontProvider> fonts,
                          Provider<ColorScheme> colors, Provider<ThemeProvider> styles) {
        this.skin = skin;
        this.textures = textures;
        this.texts = texts;
        this.sounds = sounds;
        this.fonts = fonts;
        this.colors = colors;
        this.styles = styles;
    }
}
