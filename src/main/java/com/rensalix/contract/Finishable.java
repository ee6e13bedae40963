/*
 * Declares one yes/no query reporting whether the implementer has finished.
 */
package com.rensalix.contract;

public interface Finishable {

    boolean isFinished();
}
