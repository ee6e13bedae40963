/*
 * Updates the turn's views and listeners through the notifier. On construction the runner
 * subscribes itself to refresh events. runTurn then resets the views, announces time limits and
 * board changes, and finally announces the time-up and game-over states.
 */
package com.rensalix.session;

import com.rensalix.event.EventBus;
import com.rensalix.event.GameEvent;
import com.rensalix.event.RefreshEvent;
import com.rensalix.event.Subscription;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.settings.GameSettingsType;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;

public final class TurnRunner<MOVE extends PieceMove> {
    private final GameNotifier<MOVE> controller;
    private final EventBus<GameEvent> eventBus;

    public TurnRunner(GameNotifier<MOVE> controller, EventBus<GameEvent> eventBus) {
        // Both fields are set before the subscription below, so a refresh delivered during
        // construction already finds the notifier in place.
        this.controller = controller;
        this.eventBus = eventBus;
        // Runs the turn again whenever a refresh event is posted.
        eventBus.subscribe(Subscription.of(RefreshEvent.class, TurnRunnable.of(this)));
    }

    public final void runTurn() {
        controller.views.getValue().reset();
        controller.notifyTimeLimits();
        controller.notifyBoardChanged();
        GameNotifier<MOVE> notifier = controller;
        SessionHolder holder = notifier.session;
        // Throws a NullPointerException from checkNotNull if no session is held, after the earlier
        // notifications have already been sent.
        GameSession session = holder.getSession();
        TwoPlayerBoardGameSettings settings = session.settings;
        GameSettingsType type = settings.getType();
        notifier.views.getValue();
        if (type == GameSettingsType.ONE_PLAYER) {
            settings.getDifficulty().getDescription();
        }
        controller.notifyTimeUp();
        controller.notifyGameOver();
    }
}
