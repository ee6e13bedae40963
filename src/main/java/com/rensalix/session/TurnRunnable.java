/*
 * Adapts a TurnRunner to Runnable so that each run calls runTurn once; instances come only from
 * the of method.
 */
package com.rensalix.session;

final class TurnRunnable implements Runnable {
    private final TurnRunner runner;

    @Override
    public void run() {
        runner.runTurn();
    }

    private TurnRunnable(TurnRunner runner) {
        super();
        this.runner = runner;
    }

    public static Runnable of(TurnRunner runner) {
        return new TurnRunnable(runner);
    }
}
