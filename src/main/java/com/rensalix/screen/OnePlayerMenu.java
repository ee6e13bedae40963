/*
 * Specializes the game setup menu for play against the AI. It turns on the AI and difficulty
 * options and builds one-player settings from the chosen side, difficulty and time limits. It can
 * also load saved settings back into those same controls. The base class supplies the selectors,
 * option lists and time helpers this code reads and writes.
 */
package com.rensalix.screen;

import com.badlogic.gdx.utils.viewport.Viewport;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import com.rensalix.text.Strings;
import com.rensalix.listener.ListenerRegistry;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.menu.MenuSkin;
import com.rensalix.trigger.ConfigEntry;

@AutoFactory
public final class OnePlayerMenu extends GameSetupMenu {

    /**
     * Strings, skin and listeners come from injection; controller and viewport are passed per
     * creation.
     */
    public OnePlayerMenu(@Provided final Strings localizer,
                         @Provided final MenuSkin skin,
                         @Provided final ListenerRegistry listeners,
                         final ConfigEntry controller,
                         final Viewport viewport) {
        super(localizer, skin, listeners, controller, viewport);
    }

    @Override
    protected final TwoPlayerBoardGameSettings createSettings() {
        // Reads each selector's index and maps it to the option at that position. The selector
        // order must therefore match the sides and difficulties lists, or the wrong side or
        // difficulty is saved.
        return TwoPlayerBoardGameSettings.onePlayer(optionAt(sides, sideSelect.getSelectedIndex()),
                optionAt(difficulties, difficultySelect.getSelectedIndex()), getTimeConstraints());
    }

    @Override
    protected final boolean usesAi() {
        return true;
    }

    @Override
    protected final boolean hasDifficultySelector() {
        return true;
    }

    @Override
    protected final String getButtonLabel() {
        return localizer.get("board_common", "One Player");
    }

    @Override
    protected final String getScreenName() {
        return "New 1 Player Game";
    }

    @Override
    protected final boolean hasBackButton() {
        return false;
    }

    @Override
    public final void applySettings(final TwoPlayerBoardGameSettings settings) {

        final AIDifficulty difficulty = settings.getDifficulty();
        // Reverses the lookup that createSettings performs, turning the stored difficulty back
        // into a selector index through the same list.
        difficultySelect.setSelectedIndex(indexOf(difficulties, difficulty));

        setTimeConstraints(settings.getTimeConstraints());

        final GameSide humanSide = settings.getHumanSide();
        // The human side is restored last, through the same index lookup against the sides list.
        sideSelect.setSelectedIndex(indexOf(sides, humanSide));
    }
}
