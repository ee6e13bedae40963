/*
 * Creates the one-player menu screen. create() combines the texts, skin and side names pulled from
 * OnePlayerDependencies with the caller's config entry and viewport into a new OnePlayerMenu.
 */
package com.rensalix.di;

import com.badlogic.gdx.utils.viewport.Viewport;
import com.rensalix.screen.OnePlayerDependencies;
import com.rensalix.screen.OnePlayerMenu;
import com.rensalix.screen.Screen;
import com.rensalix.screen.ScreenFactory;
import com.rensalix.trigger.ConfigEntry;

final class ViewportFactory implements ScreenFactory {

    private final OnePlayerDependencies module;

    ViewportFactory(final OnePlayerDependencies component) {
        this.module = component;
    }

    @Override
    public final Screen create(ConfigEntry entry, Viewport viewport) {
        // The three providers are read again on each create() call.
        return new OnePlayerMenu(this.module.texts.get(), this.module.skin.get(), this.module.sideNames.get(), entry, viewport);
    }
}
