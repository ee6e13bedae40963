package com.rensalix.services;

/**
 * A game kept by the game services: its title, its state and an optional picture.
 */
public final class SavedGame {
    public final String title;
    public final byte[] data;
    public final ThumbnailImage thumbnail;

    public SavedGame(String title, byte[] data, ThumbnailImage thumbnail) {
        this.title = title;
        this.data = data;
        this.thumbnail = thumbnail;
    }
}
