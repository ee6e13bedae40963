package com.rensalix.text;

/**
 * Where formatted texts come from.
 */
public interface TextSource extends TextFormatter {
}
