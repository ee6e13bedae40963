package com.rensalix.di;

import com.rensalix.menu.ValueProvider;

/**
 * The menus' font size for Every other language.
 */
final class DefaultStrings {
  private DefaultStrings() {
  }

  static ValueProvider create() {
    return () -> 32;
  }
}
