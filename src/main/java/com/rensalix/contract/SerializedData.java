/*
 * Declares one accessor handing back the implementer's data as a byte array.
 */
package com.rensalix.contract;

public interface SerializedData {

    byte[] getData();
}
