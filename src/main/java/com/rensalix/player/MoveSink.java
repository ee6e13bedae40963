/*
 * Outlet NetworkPlayer uses for outgoing snapshots and final move updates.
 */
package com.rensalix.player;

public interface MoveSink {
    void sendMoveUpdate(MoveUpdate update);
    void sendGameSnapshot(GameSnapshot snapshot);
}
