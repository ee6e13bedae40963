package com.rensalix.log;

/**
 * The single provider instance returns a new DefaultLoggerFactory on each a() call, so levels are
 * not shared between calls.
 */
public final class LoggerFactoryProvider implements a.a.c_2<DefaultLoggerFactory> {
  private static final LoggerFactoryProvider INSTANCE = new LoggerFactoryProvider();

  @Override
  public DefaultLoggerFactory a() {
    return new DefaultLoggerFactory();
  }

  public static a.a.c_2<DefaultLoggerFactory> provider() {
    return INSTANCE;
  }
}
