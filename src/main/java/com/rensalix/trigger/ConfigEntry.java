package com.rensalix.trigger;

import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.services.leaderboard.LeaderboardAction;

/**
 * What the panels, buttons and player strips ask the game screen to do.
 */
public interface ConfigEntry {
    void returnToMenu();

    void openSettings();

    void openOnlineMenu();

    void openMatchList();

    void onLeaderboardSubmitted(LeaderboardAction action);

    void openComputerMenu();

    void openTwoPlayerMenu();

    void toggleSound();

    void goBack();

    void undo();

    void startGame(TwoPlayerBoardGameSettings gameSettings);

    void restartGame();

    /**
     * Redraws the board and the player strips from the current game.
     */
    void refresh();

    void openSaveGame();

    void openLoadGame();

    void openLeaderboardPanel();

    void playOnline();

    void showInvitations();

    void surrender();

    void openAchievements();

    void showAllLeaderboards();

    void openTutorial();
}
