package com.rensalix.movecontrol;

/**
 * Resets the controller only if the turn is still the one the move was made in.
 */
final class TurnCheckTask implements Runnable {

    private final MoveController controller;
    private final String expectedTurnId;

    @Override public final void run() {
        // If the turn changed during the animation, the reset is skipped. A null expectedTurnId
        // makes this line throw.
        if (expectedTurnId.equals(controller.matchInfo.getTurnId())) {
            controller.reset();
        }
    }

    TurnCheckTask(MoveController controller, String expectedTurnId) {
        this.controller = controller;
        this.expectedTurnId = expectedTurnId;
    }
}
