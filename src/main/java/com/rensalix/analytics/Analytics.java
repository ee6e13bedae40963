package com.rensalix.analytics;

/**
 * Records which screens are seen and which services are used.
 */
public interface Analytics {
    void track(String name);
}
