/*
 * Stand-in for the app's codec of hidden strings, which is not rebuilt here: it hands each text on
 * as it is given, still encoded.
 */
package com.rensalix.signin.codec;

public final class Codec {
    private Codec() {
    }

    public static String decode(String encoded) {
        return encoded;
    }
}
