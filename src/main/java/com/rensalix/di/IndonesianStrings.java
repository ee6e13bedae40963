package com.rensalix.di;

import com.rensalix.menu.ValueProvider;

/**
 * The menus' font size for Indonesian.
 */
final class IndonesianStrings {
  private IndonesianStrings() {
  }

  static ValueProvider create() {
    return () -> 32;
  }
}
