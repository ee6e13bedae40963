/*
 * Builds a game setup panel as a two-column table: a top bar, then label and select box rows for
 * side, level and time, then a start button. Each select box lists one enum's values in
 * declaration order, so a selected index maps back to its value by position in the matching list.
 * Subclasses choose which optional rows appear through usesAi and hasDifficultySelector, and turn
 * the current selections into settings in createSettings.
 */
package com.rensalix.screen;

import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.rensalix.listener.ListenerRegistry;
import com.rensalix.menu.MenuSkin;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.settings.TimeConstraints;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.text.Strings;
import com.rensalix.trigger.ConfigEntry;

import java.util.Arrays;
import java.util.List;

/**
 * A panel that sets up a new game: the human's side and the computer's difficulty where the game
 * has a computer, the time per side, and a button that starts the game.
 */
public abstract class GameSetupMenu extends Screen {
    protected final Strings localizer;
    /**
     * Fixed-size lists over the enum arrays, and their order is also the order of the items in the
     * matching select box.
     */
    protected final List<GameSide> sides = Arrays.asList(GameSide.values());
    protected final List<AIDifficulty> difficulties = Arrays.asList(AIDifficulty.values());
    private final List<TimeConstraints> times = Arrays.asList(TimeConstraints.values());
    protected final SelectBox<String> sideSelect;
    protected final SelectBox<String> difficultySelect;
    private final SelectBox<String> timeSelect;

    protected GameSetupMenu(Strings localizer, MenuSkin skin, ListenerRegistry sideNames,
                            final ConfigEntry controller, Viewport viewport) {
        this.localizer = localizer;
        float width = viewport.getWorldWidth();
        add(MenuLayout.createTopBar(skin, controller, width)).prefWidth(width).colspan(2).expandY().top();

        sideSelect = new SelectBox<>(skin.selectBoxStyle);
        String[] sideItems = new String[sides.size()];
        for (int i = 0; i < sideItems.length; i++) {
            // Each side's display name is looked up as a key in the board_common bundle of the
            // localizer.
            sideItems[i] = localizer.get("board_common", sideNames.getSideName(sides.get(i)));
        }
        sideSelect.setItems(sideItems);

        difficultySelect = new SelectBox<>(skin.selectBoxStyle);
        String[] difficultyItems = new String[difficulties.size()];
        for (int i = 0; i < difficultyItems.length; i++) {
            difficultyItems[i] = difficulties.get(i).getDescription() + " " + difficulties.get(i).getStarDescription();
        }
        difficultySelect.setItems(difficultyItems);
        difficultySelect.setSelectedIndex(difficulties.indexOf(AIDifficulty.MEDIUM));

        timeSelect = new SelectBox<>(skin.selectBoxStyle);
        String[] timeItems = new String[times.size()];
        for (int i = 0; i < timeItems.length; i++) {
            int minutes = times.get(i).getMinute();
            // A minute count of zero shows as "No limit"; a count of 10, for example, shows as "10
            // min".
            timeItems[i] = minutes == 0 ? "No limit" : minutes + " min";
        }
        timeSelect.setItems(timeItems);
        timeSelect.setSelectedIndex(times.indexOf(TimeConstraints.TIME_10));

        float selectWidth = width * 0.5f;
        // usesAi, hasDifficultySelector and getButtonLabel run inside this constructor, before any
        // subclass field initializer, so their answers must not depend on subclass fields.
        if (usesAi()) {
            row();
            add(skin.createLabel("Side")).right().pad(12);
            add(sideSelect).width(selectWidth).height(90).left().pad(12);
        }
        if (hasDifficultySelector()) {
            row();
            add(skin.createLabel("Level")).right().pad(12);
            add(difficultySelect).width(selectWidth).height(90).left().pad(12);
        }
        row();
        add(skin.createLabel("Time")).right().pad(12);
        add(timeSelect).width(selectWidth).height(90).left().pad(12);
        row();
        // createSettings runs when the button is pressed, not during construction, so it reads
        // whatever is selected at that moment.
        add(skin.createLargeButton(getButtonLabel(), () -> controller.startGame(createSettings())))
                .colspan(2).width(width * 0.7f).height(110).pad(40).expandY().top();
    }

    protected abstract TwoPlayerBoardGameSettings createSettings();

    protected abstract boolean usesAi();

    protected abstract boolean hasDifficultySelector();

    protected abstract String getButtonLabel();

    protected static <T> T optionAt(List<T> options, int index) {
        return options.get(index);
    }

    /**
     * 0 for a value the list lacks, such as the difficulty of a game without a computer.
     */
    protected static <T> int indexOf(List<T> options, T value) {
        // For a missing value List.indexOf gives -1, which Math.max lifts to 0, so the first
        // option is selected.
        return Math.max(0, options.indexOf(value));
    }

    protected final TimeConstraints getTimeConstraints() {
        // The selected index is also the position in times, because the items were built from that
        // list in the same order.
        return times.get(timeSelect.getSelectedIndex());
    }

    protected final void setTimeConstraints(TimeConstraints timeConstraints) {
        timeSelect.setSelectedIndex(indexOf(times, timeConstraints));
    }
}
