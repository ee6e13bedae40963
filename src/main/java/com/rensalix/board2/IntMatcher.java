/*
 * Guava predicate that is true when an Integer equals a fixed int; LineFinder uses it to match
 * cell indices against the origin cell's index.
 */
package com.rensalix.board2;

import com.google.common.base.Predicate;

final class IntMatcher implements Predicate<Integer> {
  private final int expected;

  @Override
  public final boolean apply(Integer type) {
    return type == expected;
  }
  IntMatcher(int expected) {
    this.expected = expected;
  }
}
