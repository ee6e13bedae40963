/*
 * Declares how a Screen is built from a controller and a viewport.
 */
package com.rensalix.screen;

import com.badlogic.gdx.utils.viewport.Viewport;
import com.rensalix.trigger.ConfigEntry;

public interface ScreenFactory {

    Screen create(ConfigEntry controller, Viewport viewport);
}
