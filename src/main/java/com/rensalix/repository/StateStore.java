package com.rensalix.repository;

/**
 * Keeps states under names, such as the autosave.
 */
public interface StateStore<T> {
    /**
     * Null when nothing is kept under the key, or when what is kept can't be read.
     */
    T load(String key);

    void save(String key, T state);
}
