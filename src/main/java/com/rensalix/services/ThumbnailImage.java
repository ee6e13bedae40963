package com.rensalix.services;

/**
 * A picture of the board kept with a saved game.
 */
public final class ThumbnailImage {
}
