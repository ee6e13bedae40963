/*
 * Stand-in for the analytics service, which can't be had here: it logs what it is asked to
 * track through the project's logger and sends nothing.
 */
package com.rensalix.platform;

import com.rensalix.analytics.Analytics;
import com.rensalix.log.Log;
import com.rensalix.log.LoggerFactory;

public final class LogAnalytics implements Analytics {
    private final Log log;

    public LogAnalytics(LoggerFactory loggerFactory) {
        this.log = loggerFactory.create(getClass());
    }

    @Override
    public void track(String name) {
        log.log("Track %s", name);
    }
}
