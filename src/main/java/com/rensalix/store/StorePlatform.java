/*
 * The two store platforms the code can tell apart.
 */
package com.rensalix.store;

public enum StorePlatform {
    GOOGLE_PLAY, AMAZON
}
