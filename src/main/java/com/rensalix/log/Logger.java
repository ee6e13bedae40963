/*
 * Writes formatted debug lines tagged with the owning class, the level, the wall-clock time and
 * the thread name. Each call rereads the factory's level. Output goes to the libGDX application
 * log when Gdx.app exists, and to standard output otherwise.
 */
package com.rensalix.log;

import com.badlogic.gdx.Gdx;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class Logger implements Log {

    private final LoggerFactory factory;
    // One format per thread, since a SimpleDateFormat is not safe to share between threads.
    private final static ThreadLocal<DateFormat> timeFormat =
            ThreadLocal.withInitial(() -> new SimpleDateFormat("HH:mm:ss"));
    private final Class<?> owner;

    public Logger(LoggerFactory factory, Class<?> owner) {
        this.factory = factory;
        this.owner = owner;
    }

    @Override
    public final void log(String format, Object ... args) {
        // NONE orders before DEBUG, so a factory set to NONE drops every call.
        if (this.factory.getLevel().compareTo(LogLevel.DEBUG) >= 0) {
            LogLevel log_level = LogLevel.DEBUG;

            // A bad format or argument throws a RuntimeException, which the catch below swallows.
            // On the console path, the prefix may already have been printed by then.
            try {
                if (Gdx.app != null) {
                    String message = String.format("[%s] [%s] [Thread=%s]: ",
                            log_level, timeFormat.get().format(new Date()), Thread.currentThread().getName()
                    ) + String.format(format, args);

                    Gdx.app.log(owner.getName(), message);
                } else {
                    System.out.printf("[%s] [%s] [%s] [Thread=%s]: ", owner.getName(), log_level,
                            timeFormat.get().format(new Date()), Thread.currentThread().getName());
                    System.out.printf(format, args);
                    System.out.println();
                }
            } catch (final RuntimeException runtime_exception) {

            }
        }
    }
}
