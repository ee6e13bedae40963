/*
 * Gives callers a BoardHost, which supplies the header and footer panels and accepts a board.
 */
package com.rensalix.board3;

public interface HostProvider {

    BoardHost getHost();
}
