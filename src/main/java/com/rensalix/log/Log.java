/*
 * A logging sink that takes a printf-style format string and its arguments.
 */
package com.rensalix.log;

public interface Log {

    void log(String format, Object ... args);
}
