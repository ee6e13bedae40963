package com.rensalix.log;

/**
 * Logger reads getLevel on every call instead of keeping a copy.
 */
public interface LoggerFactory {
    LogLevel getLevel();
    Log create(Class<?> tClass);
}
