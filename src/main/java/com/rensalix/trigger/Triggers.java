package com.rensalix.trigger;

public final class Triggers {
    private Triggers() {
    }

    /**
     * Hears that a trigger has fired.
     */
    public interface Reporter {
        void report();
    }
}
