package com.rensalix.menu;

/**
 * Supplies an int on demand; MenuSkin receives one as fontSizeSource.
 */
public interface ValueProvider {

  int get();
}
