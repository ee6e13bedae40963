/*
 * Keeps one shared TypeMarker; the private constructor leaves getInstance() as the only way to
 * reach it.
 */
package com.rensalix.injection;

import com.rensalix.board3.TypeMarker;

final class DefaultRuleHolder implements TypeMarker {
  private static final DefaultRuleHolder INSTANCE = new DefaultRuleHolder();

  private DefaultRuleHolder() {
  }

  public static TypeMarker getInstance() {
    return INSTANCE;
  }
}
