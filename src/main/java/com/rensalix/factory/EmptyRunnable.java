/*
 * Shared no-op Runnable singleton, passed where a callback is required but nothing should happen.
 */
package com.rensalix.factory;

final class EmptyRunnable implements Runnable {
  private EmptyRunnable() {
  }

  private static final EmptyRunnable INSTANCE
      = new EmptyRunnable();

  public static Runnable get() {
    return INSTANCE;
  }

  @Override public final void run() {

  }
}
