package com.rensalix.log;

/**
 * The single provider instance returns a new DefaultLoggerFactory on each get() call, so levels are
 * not shared between calls.
 */
public final class LoggerFactoryProvider implements dagger.internal.Factory<DefaultLoggerFactory> {
  private static final LoggerFactoryProvider INSTANCE = new LoggerFactoryProvider();

  @Override
  public DefaultLoggerFactory get() {
    return new DefaultLoggerFactory();
  }

  public static dagger.internal.Factory<DefaultLoggerFactory> provider() {
    return INSTANCE;
  }
}
