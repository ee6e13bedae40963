/*
 * Pairs a byte array with a GameSnapshot progress value in public final fields; the array
 * reference is stored as given.
 */
package com.rensalix.snapshot;

import com.rensalix.player.GameSnapshot;

public final class BinarySnapshot {

    public final byte[] data;

    public final GameSnapshot progress;

    public BinarySnapshot(byte[] data, GameSnapshot progress) {
        this.data = data;
        this.progress = progress;
    }
}
