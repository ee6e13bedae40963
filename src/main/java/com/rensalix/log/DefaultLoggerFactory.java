/*
 * Creates Loggers that read this factory's public, mutable level on every log call.
 */
package com.rensalix.log;

public final class DefaultLoggerFactory implements LoggerFactory {

    public LogLevel level = LogLevel.DEBUG;

    @Override
    public final Log create(Class<?> owner) {
        return new Logger(this, owner);
    }

    @Override
    public final LogLevel getLevel() {
        return level;
    }
}
