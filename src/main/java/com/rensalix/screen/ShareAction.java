package com.rensalix.screen;

/**
 * Builds the tutorial panel.
 */
public interface ShareAction {
    SaveLoadPanel get();
}
