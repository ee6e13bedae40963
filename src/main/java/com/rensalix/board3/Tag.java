/*
 * Immutable holder of one int, readable only inside this package.
 */
package com.rensalix.board3;

public final class Tag {

    final int value;

    public Tag(int value) {

        this.value = value;
    }
}
