package com.rensalix.layout.options;

/**
 * Layout options of the board screen; the defaults serve.
 */
public final class Options {
}
