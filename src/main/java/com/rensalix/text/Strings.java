package com.rensalix.text;

/**
 * Texts in the user's language, by bundle and key; a key is the English text.
 */
public interface Strings {
    String get(String bundle, String key);
}
