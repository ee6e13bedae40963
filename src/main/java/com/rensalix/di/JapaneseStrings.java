package com.rensalix.di;

import com.rensalix.menu.ValueProvider;

/**
 * The menus' font size for Japanese, whose glyphs need more size.
 */
final class JapaneseStrings {
  private JapaneseStrings() {
  }

  static ValueProvider create() {
    return () -> 36;
  }
}
