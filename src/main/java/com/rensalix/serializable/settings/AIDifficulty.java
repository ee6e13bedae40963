/*
 * Lists four AI difficulty levels, each with a display label and a numeric level from 1 to 4 that
 * drives the star rating.
 */
package com.rensalix.serializable.settings;

public enum AIDifficulty {

    EASY("Easy", 1),
    MEDIUM("Medium", 2),
    HARD("Hard", 3),
    EXPERT("Expert", 4),
    ;

    private final String description;
    private final int difficultyLevel;

    AIDifficulty(String description, int difficultyLevel) {
        this.description = description;
        this.difficultyLevel = difficultyLevel;
    }

    public final String getDescription() {
        return description;
    }

    public final String getStarDescription() {
        final StringBuilder starString = new StringBuilder();
        // Appends STAR once per level, e.g. HARD with level 3 yields three stars.
        for (int i = 0; i < difficultyLevel; i++) {
            starString.append(STAR);
        }
        return starString.toString();
    }

    public static int get(AIDifficulty difficulty, int easy, int medium, int hard, int expert) {
        // Picks one of the four caller-supplied values by constant, e.g. MEDIUM returns the medium
        // argument; the default branch also returns expert.
        switch (difficulty) {
            case EASY:
                return easy;
            case MEDIUM:
                return medium;
            case HARD:
                return hard;
            case EXPERT:
                return expert;
            default:
                return expert;
        }
    }

    private static final String STAR = "\u2605";
}
