/*
 * Declares one yes/no completion query for implementers to answer.
 */
package com.rensalix.contract;

import com.rensalix.serializable.tile.Coordinate;

public interface Completable<COORD extends Coordinate> {

    boolean isComplete();
}
