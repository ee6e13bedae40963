/*
 * Keeps an initial seed and a current seed, both starting at one constant.
 */
package com.rensalix.util;

public final class SeedState {

    private final long initialSeed;

    private long seed;

    public SeedState() {
        initialSeed = 175593L;
        seed = 175593L;
    }
}
