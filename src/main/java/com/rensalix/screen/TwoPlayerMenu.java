/*
 * Specializes the game setup menu for two human players. The AI and difficulty options are off,
 * settings carry only the time limits, and applying saved settings restores just those limits. The
 * base class owns the time controls, which getTimeConstraints reads and setTimeConstraints writes.
 */
package com.rensalix.screen;

import com.badlogic.gdx.utils.viewport.Viewport;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import com.rensalix.text.Strings;
import com.rensalix.listener.ListenerRegistry;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.menu.MenuSkin;
import com.rensalix.trigger.ConfigEntry;

@AutoFactory
public final class TwoPlayerMenu extends GameSetupMenu {

    /**
     * Strings, skin and listeners come from injection; controller and viewport are passed per
     * creation.
     */
    public TwoPlayerMenu(@Provided final Strings localizer,
                         @Provided final MenuSkin skin,
                         @Provided final ListenerRegistry listeners,
                         final ConfigEntry controller,
                         final Viewport viewport) {
        super(localizer, skin, listeners, controller, viewport);
    }

    @Override
    protected final TwoPlayerBoardGameSettings createSettings() {
        // The time limits are the only input taken from the controls; twoPlayer builds the rest of
        // the settings.
        return TwoPlayerBoardGameSettings.twoPlayer(getTimeConstraints());
    }

    @Override
    protected final boolean usesAi() {
        return false;
    }

    @Override
    protected final boolean hasDifficultySelector() {
        return false;
    }

    @Override
    protected final String getButtonLabel() {
        return localizer.get("board_common", "Two Player");
    }

    @Override
    protected final String getScreenName() {
        return "New 2 Player Game";
    }

    @Override
    protected final boolean hasBackButton() {
        return false;
    }

    @Override
    public final void applySettings(final TwoPlayerBoardGameSettings settings) {

        // Only the time limits are copied; any side or difficulty in the given settings is ignored
        // here.
        setTimeConstraints(settings.getTimeConstraints());
    }

}
