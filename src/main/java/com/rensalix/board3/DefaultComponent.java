/*
 * Final, stateless implementation of Component that adds no behavior.
 */
package com.rensalix.board3;

public final class DefaultComponent implements Component {

}
