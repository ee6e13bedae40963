/*
 * Declares one yes/no query reporting whether the implementer is enabled.
 */
package com.rensalix.contract;

public interface Enabled {

    boolean isEnabled();
}
