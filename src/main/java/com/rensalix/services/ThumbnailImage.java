package com.rensalix.services;

/**
 * A picture of the board kept with a saved game, as PNG bytes.
 */
public final class ThumbnailImage {
    public final byte[] png;

    public ThumbnailImage(byte[] png) {
        this.png = png;
    }
}
