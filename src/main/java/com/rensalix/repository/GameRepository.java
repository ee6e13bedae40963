package com.rensalix.repository;

/**
 * A kept set of flags, such as which games have been scored.
 */
public interface GameRepository {
    boolean contains(String key);

    void add(String key);
}
