package com.rensalix.text;

/**
 * Formats texts for display.
 */
public interface TextFormatter {
}
