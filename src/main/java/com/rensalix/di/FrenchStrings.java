package com.rensalix.di;

import com.rensalix.menu.ValueProvider;

/**
 * The menus' font size for French, whose words run longer.
 */
final class FrenchStrings {
  private FrenchStrings() {
  }

  static ValueProvider create() {
    return () -> 30;
  }
}
