/*
 * Ordered by declaration, so compareTo ranks NONE below DEBUG.
 */
package com.rensalix.log;

public enum LogLevel {
    NONE, DEBUG
}
